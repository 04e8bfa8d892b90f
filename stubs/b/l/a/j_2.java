// Stand-in for androidx's FragmentManager under its build-time name: puts a fragment's view into a container of its
// activity and brings the fragment up to the activity's state.
package b.l.a;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class j_2 {
    public final FragmentActivity activity;
    public final List<Fragment> fragments = new ArrayList<>();

    public j_2(FragmentActivity activity) {
        this.activity = activity;
    }

    /** Adds the fragment to the container, as a transaction's add(containerId, fragment) does while the activity is created. */
    public void add(ViewGroup container, Fragment fragment) {
        fragment.host = activity;
        fragments.add(fragment);
        fragment.C(null);
        container.addView(fragment.onCreateView(activity.getLayoutInflater(), container, null));
        fragment.z(null);
    }
}

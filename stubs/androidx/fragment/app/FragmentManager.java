// Stand-in for androidx's FragmentManager: puts a fragment's view into a container of its activity and brings the
// fragment up to the activity's state.
package androidx.fragment.app;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    public final FragmentActivity activity;
    public final List<Fragment> fragments = new ArrayList<>();

    public FragmentManager(FragmentActivity activity) {
        this.activity = activity;
    }

    /** Adds the fragment to the container, as a transaction's add(containerId, fragment) does while the activity is created. */
    public void add(ViewGroup container, Fragment fragment) {
        fragment.host = activity;
        fragments.add(fragment);
        fragment.onCreate(null);
        // Unlike androidx, a null view from onCreateView makes addView throw here.
        container.addView(fragment.onCreateView(activity.getLayoutInflater(), container, null));
        fragment.onActivityCreated(null);
    }
}

// Stand-in for androidx's DialogFragment: i0 shows the fragment's view in a dialog over the manager's activity.
package androidx.fragment.app;

import android.app.Dialog;
import android.view.LayoutInflater;

import b.l.a.j_2;

public class DialogFragment extends Fragment {

    /** show(manager, tag). */
    public void i0(j_2 manager, String tag) {
        host = manager.activity;
        C(null);
        Dialog dialog = new Dialog(host);
        dialog.setContentView(onCreateView(LayoutInflater.from(host), null, null));
        dialog.show();
    }
}

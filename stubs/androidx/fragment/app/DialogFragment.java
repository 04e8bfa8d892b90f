// Stand-in for androidx's DialogFragment: show puts the fragment's view in a dialog over the manager's activity.
package androidx.fragment.app;

import android.app.Dialog;
import android.view.LayoutInflater;

public class DialogFragment extends Fragment {

    /**
     * Runs at once; androidx's show commits a transaction.
     */
    public void show(FragmentManager manager, String tag) {
        host = manager.activity;
        onCreate(null);
        Dialog dialog = new Dialog(host);
        dialog.setContentView(onCreateView(LayoutInflater.from(host), null, null));
        dialog.show();
    }
}

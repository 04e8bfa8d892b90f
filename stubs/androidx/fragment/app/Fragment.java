// Stand-in for androidx's Fragment under the names the app was built against (androidx is not served here).
// Its host, b.l.a.j_2, calls the lifecycle methods below as androidx does.
package androidx.fragment.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    /** The fragment's arguments. */
    public Bundle g;
    /** Set by each lifecycle override in place of a super call. */
    public boolean E;
    public FragmentActivity host;

    /** onCreate. */
    public void C(Bundle savedInstanceState) {
        E = true;
    }

    /** onActivityCreated. */
    public void z(Bundle savedInstanceState) {
        E = true;
    }

    /** onResume. */
    public void K() {
        E = true;
    }

    /** onPause. */
    public void J() {
        E = true;
    }

    /** onDestroy. */
    public void E() {
        E = true;
    }

    /** The host activity. */
    public FragmentActivity i() {
        return host;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}

// Stand-in for androidx's FragmentActivity: hands its lifecycle and the results it receives on to its fragments.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;

import b.l.a.j_2;

public class FragmentActivity extends Activity {
    private final j_2 fragmentManager = new j_2(this);

    /** The fragment manager. */
    public j_2 m() {
        return fragmentManager;
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (Fragment fragment : fragmentManager.fragments) {
            fragment.K();
        }
    }

    @Override
    protected void onPause() {
        for (Fragment fragment : fragmentManager.fragments) {
            fragment.J();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        for (Fragment fragment : fragmentManager.fragments) {
            fragment.E();
            fragment.host = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (Fragment fragment : fragmentManager.fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}

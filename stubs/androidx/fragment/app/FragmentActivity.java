// Stand-in for androidx's FragmentActivity: hands its lifecycle and the results it receives on to its fragments.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;

public class FragmentActivity extends Activity {
    private final FragmentManager fragmentManager = new FragmentManager(this);

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (Fragment fragment : fragmentManager.fragments) {
            fragment.onResume();
        }
    }

    @Override
    protected void onPause() {
        for (Fragment fragment : fragmentManager.fragments) {
            fragment.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        for (Fragment fragment : fragmentManager.fragments) {
            fragment.onDestroy();
            fragment.host = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every fragment gets every result; androidx gives fragments only results of requests they
        // started.
        for (Fragment fragment : fragmentManager.fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}

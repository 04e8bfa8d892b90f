/*
 * Hosts a WebViewFragment in a bare FrameLayout made in code, with no layout file. The fragment's
 * own view supplies the web view and the other views that the tests look up by id.
 */
package seinluckypro.com.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import app.webview.WebViewFragment;

public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        setContentView(content);
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        // The fragment reads this "url" argument. The tests expect it as the home page when every
        // address API request fails, and as the first retry's load when offline.
        args.putString("url", "https://www.sample-two.example");
        fragment.setArguments(args);
        // FragmentManager.add runs the fragment's onCreate, onCreateView and onActivityCreated
        // right away, so its views exist before onCreate returns.
        getSupportFragmentManager().add(content, fragment);
    }

    /** Called by the fragment once its web view is set up. */
    public static void onContentFragmentReady() {
    }
}

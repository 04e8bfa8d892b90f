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
        fragment.g = new Bundle();
        fragment.g.putString("url", "https://www.sample-two.example");
        m().add(content, fragment);
    }

    /** Called by the fragment once its web view is set up. */
    public static void onContentFragmentReady() {
    }
}

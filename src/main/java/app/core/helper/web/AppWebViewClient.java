/*
 * A WebViewClient with two checks: a static prefix test for links that other apps handle, and
 * canLoadUrl. canLoadUrl asks the system for the active network and, when there is none, can have
 * the fragment show its no-connection text.
 */
package app.core.helper.web;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.WebViewClient;

import app.webview.WebViewFragment;
import seinluckypro.com.R;
import seinluckypro.com.widget.AdvancedWebView;

public class AppWebViewClient extends WebViewClient {
    private final WebViewFragment fragment;
    private final Activity activity;

    public AppWebViewClient(WebViewFragment fragment, AdvancedWebView webView, Activity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    /** Whether the address is for another app: one that the web view cannot show. */
    public static boolean shouldOpenExternally(String url) {
        return url.startsWith("intent:") || url.startsWith("market:") || url.startsWith("mailto:")
                || url.startsWith("whatsapp:");
    }

    /** Whether the device is online; if not and showError, the fragment shows its no-connection view. */
    public boolean canLoadUrl(String url, boolean showError) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when there is no default network; a network that is
        // present but still connecting also counts as offline here.
        if (network != null && network.isConnected()) {
            return true;
        }
        // With showError false the answer is the same false but no view changes, so a caller can
        // check quietly.
        if (showError) {
            fragment.showEmptyView(activity.getString(R.string.no_connection));
        }
        return false;
    }
}

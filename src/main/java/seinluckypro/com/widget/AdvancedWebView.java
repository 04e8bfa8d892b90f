/*
 * A WebView subclass that holds file-upload state in public fields. FileChooserChromeClient writes
 * the page's callback and the camera's target here and reads the request code, and the code
 * handling the activity result reads them back.
 */
package seinluckypro.com.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public class AdvancedWebView extends WebView {
    /**
     * Passed to startActivityForResult for the chooser; 0 unless assigned.
     */
    public int fileUploadRequestCode;
    /** The address of the camera photo that a file chooser asked for. */
    public String pendingCaptureUri;
    /**
     * Set by onShowFileChooser; each new chooser replaces it.
     */
    public ValueCallback<Uri[]> filePathCallback;
    public ValueCallback<Uri> fileUploadCallback;
    public WeakReference<Fragment> fragmentRef;
    public ActivityResultListener listener;

    /**
     * The two-argument constructor is the one layout inflation calls, so this view is built from
     * XML; there is no single-argument form.
     */
    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGeolocationEnabled(boolean enabled) {
        getSettings().setGeolocationEnabled(enabled);
    }

    public interface ActivityResultListener {
        void onActivityResult(int requestCode, int resultCode, Intent intent);
    }
}

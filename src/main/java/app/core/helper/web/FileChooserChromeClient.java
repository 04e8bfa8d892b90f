/*
 * A WebChromeClient for three page requests. Load progress goes into the progress bar, a file
 * input opens a chooser of file pickers plus the camera, and a full-screen video replaces the
 * swipe-refresh layer until it is hidden. The chooser keeps its callback and the camera's target
 * address in public fields of the web view, not in this class, so whatever reads the activity
 * result must read them there. onHideCustomView relies on the view and callback saved by an
 * earlier onShowCustomView.
 */
package app.core.helper.web;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.webview.WebViewFragment;
import seinluckypro.com.widget.AdvancedWebView;

public class FileChooserChromeClient extends WebChromeClient {
    private final FrameLayout container;
    private final AdvancedWebView webView;
    private final SwipeRefreshLayout swipeRefresh;
    private final ProgressBar progressBar;
    private final Activity activity;
    /**
     * The full-screen view while one is shown, else null; onHideCustomView removes it from
     * container.
     */
    private View customView;
    /**
     * WebView's handle for the shown view; onHideCustomView calls it last so the page learns the
     * view is gone.
     */
    private CustomViewCallback customViewCallback;

    public FileChooserChromeClient(WebViewFragment fragment, FrameLayout container, AdvancedWebView webView,
                                   SwipeRefreshLayout swipeRefresh, ProgressBar progressBar, Activity activity) {
        this.container = container;
        this.webView = webView;
        this.swipeRefresh = swipeRefresh;
        this.progressBar = progressBar;
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Progress runs 0 to 100: at 40 the bar shows 40 and stays visible, and at 100 it is
        // hidden, so a finished load leaves no bar.
        progressBar.setProgress(newProgress);
        progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
    }

    // Opens a chooser for any file or a camera photo; WebViewFragment.onActivityResult hands the answer to the page.
    @Override
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        // Kept on the web view for the result handler, replacing any callback that an earlier
        // chooser left there.
        webView.filePathCallback = filePathCallback;
        // An empty row inserted in the shared image store reserves an address for the camera's
        // photo. insert may give null; then the camera gets no output address and
        // pendingCaptureUri is null.
        Uri capture = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new ContentValues());
        // Kept as text; a camera shot with an output address usually returns no data, so this
        // field is the record of where the photo went.
        webView.pendingCaptureUri = capture == null ? null : capture.toString();
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, capture);
        Intent files = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
        // The file intent is the chooser's main target, and EXTRA_INITIAL_INTENTS adds the camera
        // as one more choice beside the pickers; a null title gives the system's default.
        Intent chooser = Intent.createChooser(files, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        // The request code is read from the web view, so the result side must compare against the
        // same field; it is 0 unless something assigns it.
        activity.startActivityForResult(chooser, webView.fileUploadRequestCode);
        // Returning true tells WebView that filePathCallback will be answered, with null on
        // cancel, instead of using its default handling.
        return true;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        customView = view;
        customViewCallback = callback;
        // Hiding the swipe layer hides the web view inside it, so only the custom view shows.
        swipeRefresh.setVisibility(View.GONE);
        // Added to container over the hidden layer and filling it, e.g. a video's full-screen
        // surface.
        container.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onHideCustomView() {
        container.removeView(customView);
        customView = null;
        swipeRefresh.setVisibility(View.VISIBLE);
        // Called after the layout is restored, so WebView resumes the page with its view visible
        // again.
        customViewCallback.onCustomViewHidden();
    }
}

/*
 * Hosts the app's single web view, sets it up and picks its start address at run time.
 * onCreateView binds the layout's views to fields, and onActivityCreated then configures the web
 * view, installs a client that tracks load state and sends special links to other apps, and asks a
 * chain of URL services for the address to load. Each service is tried only when the one before it
 * fails or answers with an error, and a fixed default address is the final step. The chosen
 * address gets the device and push-subscription ids as query parameters and is also saved as the
 * application's homeUrl. The web view passes file chooser results back through onActivityResult.
 */
package app.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.onesignal.OneSignal;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

import app.core.model.UrlResponse;

import app.core.api.ApiClientHolder;
import app.core.api.ApiService;
import app.core.api.FallbackApiProvider;
import app.core.api.PrimaryApiProvider;

import app.core.helper.web.AppWebViewClient;
import app.core.helper.web.FileChooserChromeClient;

import java.lang.ref.WeakReference;

import seinluckypro.com.MyApplication;
import seinluckypro.com.R;
import seinluckypro.com.activity.MainActivity;
import seinluckypro.com.widget.AdvancedWebView;

/**
 * Fragment that owns the web view and its helper views; it is registered as the web view's
 * activity-result listener so file chooser results come back to it.
 */
public class WebViewFragment extends Fragment implements AdvancedWebView.ActivityResultListener,
        SwipeRefreshLayout.OnRefreshListener {
    /**
     * Bound in onCreateView and used by every later lifecycle method, so those methods assume
     * onCreateView has already run.
     */
    public AdvancedWebView webView;
    /**
     * Start address from the fragment arguments; it is passed to canLoadUrl and reloaded by the
     * retry button when the web view has no URL yet.
     */
    public String url = null;
    public int loadAttempts = 0;
    /**
     * Only assigned in this class, never read here.
     */
    public boolean reloadPending = false;
    public AppWebViewClient webClient;
    public FileChooserChromeClient chromeClient;
    /**
     * Load-state flags shared by the client callbacks. pageIdle goes false when a page starts or a
     * link is taken. userRedirect marks a link taken while a page was still loading. pageFinished
     * gates the load timeout.
     */
    public boolean pageIdle = true, userRedirect = false, pageFinished = false;
    public ProgressBar progressBar;
    public ProgressBar pageLoadBar;
    public FrameLayout container;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Created lazily in onPageStarted and cleared in onDestroy so a pending timeout cannot fire
     * after the fragment is gone.
     */
    public Handler handler;
    public Runnable timeoutRunnable;
    public SharedPreferences prefs;
    /**
     * ANDROID_ID of the device and the push subscription user id, both added as query parameters
     * to every start address.
     */
    public String deviceId;
    public String playerId;


    // Hands the file chooser result to the web view's pending upload callback.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only results for the request code set in onActivityCreated are handled; other request
        // codes are ignored.
        if (requestCode == webView.fileUploadRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                // With RESULT_OK but no returned intent, the URI stored on the web view before the
                // chooser opened is sent as the single result.
                if (intent == null) {
                    if (webView.pendingCaptureUri == null) {
                        return;
                    }
                    webView.filePathCallback.onReceiveValue(new Uri[]{Uri.parse(webView.pendingCaptureUri)});
                } else {
                    // The single-Uri callback takes precedence. It is cleared right after use so a
                    // later result is never sent to it twice.
                    if (webView.fileUploadCallback != null) {
                        webView.fileUploadCallback.onReceiveValue(intent.getData());
                        webView.fileUploadCallback = null;
                        return;
                    }
                    if (webView.filePathCallback == null) {
                        return;
                    }
                    // A null data string makes Uri.parse throw, so results stays null and the
                    // callback receives null, which the web view treats as a cancelled choice.
                    Uri[] results = null;
                    try {
                        results = new Uri[]{Uri.parse(intent.getDataString())};
                    } catch (Exception e) {
                    }
                    webView.filePathCallback.onReceiveValue(results);
                }
            } else {
                // On cancel or failure, whichever callback is pending receives null so the page's
                // file input is released.
                if (webView.fileUploadCallback != null) {
                    webView.fileUploadCallback.onReceiveValue(null);
                    webView.fileUploadCallback = null;
                    return;
                }
                if (webView.filePathCallback == null) {
                    return;
                }
                webView.filePathCallback.onReceiveValue(null);
            }
            // Clearing the array callback after it has received a value keeps a stale callback
            // from taking the next chooser result.
            webView.filePathCallback = null;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();
        // The argument is read only while url is still null, so an instance that already has an
        // address keeps it; the load counter restarts at zero.
        if (args != null && url == null) {
            url = args.getString("url");
            loadAttempts = 0;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending load timeout along with every other queued message, so the timeout
        // dialog cannot open after destroy.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        // Detaching from the parent can throw, for example when the web view has no parent; the
        // error is ignored so destroy still runs.
        try {
            ((ViewGroup) webView.getParent()).removeView(webView);
        } catch (Exception e) {
        }
        try {
            webView.removeAllViews();
        } catch (Exception e) {
        }
        webView.destroy();
    }

    @Override
    @SuppressLint("NewApi")
    public void onPause() {
        super.onPause();
        // Forwards the pause to the web view so its page processing is paused together with the
        // fragment.
        webView.onPause();
    }


    @Override
    @SuppressLint("NewApi")
    public void onResume() {
        super.onResume();
        // Resumes the page processing paused in onPause.
        webView.onResume();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Pull-to-refresh starts disabled; the same SwipeRefreshLayout is later handed to the
        // chrome client.
        swipeRefresh.setEnabled(false);
        // A weak reference lets the web view reach the fragment without keeping it alive after the
        // fragment is destroyed.
        webView.fragmentRef = new WeakReference<>(this);
        webView.listener = this;
        // This request code is the one onActivityResult checks before handling a chooser result.
        webView.fileUploadRequestCode = 51426;
        MainActivity.onContentFragmentReady();
        webView.requestFocus();
        webView.setFocusableInTouchMode(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setGeolocationEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        PackageInfo pInfo = null;

        try {
            pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // versionName is taken from the package info; the value is used only in the user agent
        // below.
        String version = pInfo.versionName;
        // Two tokens are appended to the web view's default user agent, the second carrying the
        // app version. With version 1.2 the agent ends in ";appsamplemobile;sample-app-2019/1.2".
        webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString()+";" +"appsamplemobile");
        webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString()+";" +"sample-app-2019/"+version);
        prefs = getActivity().getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        // The anonymous client set next replaces this one as the web view's client; webClient is
        // still used below for canLoadUrl.
        this.webClient = new AppWebViewClient(this,webView, getActivity());
        this.webView.setWebViewClient(webClient);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                pageFinished = true;
                pageLoadBar.setVisibility(View.GONE);
                if(!userRedirect){
                    pageIdle = true;
                }
                if(!pageIdle || userRedirect){
                    userRedirect = false;
                }

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                pageIdle = false;
                pageFinished = false;

                if (handler == null) handler = new Handler();
                timeoutRunnable = new Runnable(){
                    @Override
                    public void run(){
                        if (!pageFinished) {
                            FragmentManager fm = getActivity().getSupportFragmentManager();
                            NameEditDialog editNameDialogFragment = new NameEditDialog();
                            editNameDialogFragment.show(fm, "fragment_edit_name");

                            prefs.getString("language","");
                            // Clears every queued message on the handler, including timeouts armed
                            // by other page starts.
                            handler.removeCallbacksAndMessages(null);
                        }
                    }
                };
                handler.postDelayed(timeoutRunnable,10000);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if(!pageIdle){
                    userRedirect = true;
                }
                pageIdle = false;

                if(AppWebViewClient.shouldOpenExternally(url)) {
                    try {
                        Log.d("hello","hello");
                        view.getContext().startActivity(
                                new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        if(url.startsWith("intent://")) {
                            view.getContext().startActivity(
                                    new Intent(Intent.ACTION_VIEW, Uri.parse(url.replace("intent://", "http://"))));
                        }else{

                            Toast.makeText(getActivity(),getActivity().getResources().getString(R.string.no_app_message),Toast.LENGTH_LONG).show();
                        }
                    }
                    return true;
                }else if(url.endsWith(".mp4")||url.endsWith(".avi")||url.endsWith(".flv")){
                    try {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setDataAndType(Uri.parse(url), "video/mp4");
                        view.getContext().startActivity(i);
                    } catch (Exception e) {
                    }
                    return true;
                }else if(url.endsWith(".mp3")||url.endsWith(".wav")){
                    try {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setDataAndType(Uri.parse(url), "audio/mp3");
                        view.getContext().startActivity(i);
                    } catch (Exception e) {
                    }
                    return true;
                }else if(url.startsWith("tel:")){
                    try {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse(url));
                        view.getContext().startActivity(intent);
                    } catch(Exception e) {
                    }
                    return true;
                }else if(url.startsWith("viber://")){
                    try {
                        getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        try {
                            getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.viber.voip")));
                        }catch (ActivityNotFoundException ex) {
                            getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.viber.voip")));
                        }
                    }
                    return true;
                } else {
                    // All other URLs use the default handling, which lets the web view load them
                    // itself.
                    return super.shouldOverrideUrlLoading(view, url);

                }
            }
        });
        // The chrome client receives the container, refresh layout and progress bar so it can
        // update these views as the page changes.
        this.chromeClient = new FileChooserChromeClient(this,container,webView,swipeRefresh,progressBar,getActivity());
        this.webView.setWebChromeClient(this.chromeClient);

        // Downloads are not handled by the web view; the URL is passed to any app that can view
        // it, and size, type and disposition are ignored.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                        long contentLength) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                try {
                    getActivity().startActivity(i);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getActivity(),getActivity().getResources().getString(R.string.no_app_message),Toast.LENGTH_LONG).show();
                }
            }
        });
        playerId = OneSignal.getPermissionSubscriptionState().getSubscriptionStatus().getUserId();
        deviceId = Settings.Secure.getString(getActivity().getContentResolver(),
                Settings.Secure.ANDROID_ID);

        // No start address is fetched or loaded unless canLoadUrl accepts the argument URL.
        if (webClient.canLoadUrl(url, true)) {
            pageLoadBar.setVisibility(View.VISIBLE);


            // The shared Retrofit instance is built once and then reused. Building it requires
            // ApiClientHolder.httpClientBuilder to be set already, or this throws.
            if (null == ApiClientHolder.retrofit) {
                Retrofit.Builder builder = new Retrofit.Builder();
                builder.baseUrl("https://ddn.sample-one.example");
                OkHttpClient.Builder clientBuilder = ApiClientHolder.httpClientBuilder;
                if (null == clientBuilder) {
                    throw new NullPointerException();
                }
                builder.client(clientBuilder.build());
                builder.addConverterFactory(GsonConverterFactory.create());
                ApiClientHolder.retrofit = builder.build();
            }

            ApiService service =  ApiClientHolder.retrofit.create(ApiService.class);
            // First step of the address chain. Retrofit delivers these callbacks on the main
            // thread, which lets them call loadUrl directly. An HTTP error or a failure moves on
            // to PrimaryApiProvider, then to FallbackApiProvider's backup list, then to the fixed
            // default.
            service.fetchUrls().enqueue(new Callback<UrlResponse>() {
                @Override
                public void onResponse(Call<UrlResponse> call, Response<UrlResponse> response) {
                    // The reply can arrive after the fragment has left its activity; in that case
                    // nothing is loaded or saved.
                    if (getActivity() == null) return;
                    if (response.isSuccessful()) {
                        // Only the first entry of the returned list is used. For an entry "base",
                        // the address becomes "base/?device_id=" + deviceId + "&player_id=" +
                        // playerId, and homeUrl receives the same string.
                        webView.loadUrl(response.body().urls.get(0)+"/?device_id="+deviceId+"&player_id="+playerId);
                        ((MyApplication)getActivity().getApplication()).homeUrl = response.body().urls.get(0)+"/?device_id="+deviceId+"&player_id="+playerId;

                    } else {
                        Log.d("here","here");
                        // Second step, reached when the first service answered with a non-2xx
                        // status.
                        PrimaryApiProvider.getClient().create(ApiService.class).fetchUrls().enqueue(new Callback<UrlResponse>() {
                            @Override
                            public void onResponse(Call<UrlResponse> call, Response<UrlResponse> response) {
                                if (getActivity() == null) return;
                                if (response.isSuccessful()) {
                                    webView.loadUrl(response.body().urls.get(0)+"/?device_id="+deviceId+"&player_id="+playerId);
                                    ((MyApplication)getActivity().getApplication()).homeUrl = response.body().urls.get(0)+"/?device_id="+deviceId+"&player_id="+playerId;
                                } else {
                                    // Third step: the backup list. If it also fails or errors, the
                                    // fixed default address gets the same two parameters.
                                    FallbackApiProvider.getClient().create(ApiService.class).fetchBackupUrls().enqueue(new Callback<UrlResponse>() {
                                        @Override
                                        public void onResponse(Call<UrlResponse> call, Response<UrlResponse> response) {
                                            if (getActivity() == null) return;
                                            if (response.isSuccessful()) {
                                                webView.loadUrl(response.body().urls.get(0)+"/?device_id="+deviceId+"&player_id="+playerId);
                                                ((MyApplication)getActivity().getApplication()).homeUrl = response.body().urls.get(0)+"/?device_id="+deviceId+"&player_id="+playerId;
                                            } else {
                                                webView.loadUrl("https://www.sample-two.example"+"/?device_id="+deviceId+"&player_id="+playerId);
                                                ((MyApplication)getActivity().getApplication()).homeUrl = "https://www.sample-two.example"+"/?device_id="+deviceId+"&player_id="+playerId;
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<UrlResponse> call, Throwable t) {
                                            if (getActivity() == null) return;
                                            webView.loadUrl("https://www.sample-two.example"+"/?device_id="+deviceId+"&player_id="+playerId);
                                            ((MyApplication)getActivity().getApplication()).homeUrl = "https://www.sample-two.example"+"/?device_id="+deviceId+"&player_id="+playerId;
                                        }
                                    });
                                }

                            }

                            @Override
                            public void onFailure(Call<UrlResponse> call, Throwable t) {
                                // A transport failure in the second step goes straight to the
                                // backup list, just as an error status does.
                                FallbackApiProvider.getClient().create(ApiService.class).fetchBackupUrls().enqueue(new Callback<UrlResponse>() {
                                    @Override
                                    public void onResponse(Call<UrlResponse> call, Response<UrlResponse> response) {
                                        if (getActivity() == null) return;
                                        if (response.isSuccessful()) {
                                            webView.loadUrl(response.body().urls.get(0)+"/?device_id="+deviceId+"&player_id="+playerId);
                                            ((MyApplication)getActivity().getApplication()).homeUrl = response.body().urls.get(0)+"/?device_id="+deviceId+"&player_id="+playerId;
                                        } else {
                                            webView.loadUrl("https://www.sample-two.example"+"/?device_id="+deviceId+"&player_id="+playerId);
                                            ((MyApplication)getActivity().getApplication()).homeUrl = "https://www.sample-two.example"+"/?device_id="+deviceId+"&player_id="+playerId;
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<UrlResponse> call, Throwable t) {
                                        if (getActivity() == null) return;
                                        webView.loadUrl("https://www.sample-two.example"+"/?device_id="+deviceId+"&player_id="+playerId);
                                        ((MyApplication)getActivity().getApplication()).homeUrl = "https://www.sample-two.example"+"/?device_id="+deviceId+"&player_id="+playerId;
                                    }
                                });
                            }
                        });
                    }
                }

                @Override
                public void onFailure(Call<UrlResponse> call, Throwable t) {
                    // A transport failure in the first step follows the same chain as an error
                    // status, starting with PrimaryApiProvider.
                    Log.d("Error1",t.toString());
                    PrimaryApiProvider.getClient().create(ApiService.class).fetchUrls().enqueue(new Callback<UrlResponse>() {
                        @Override
                        public void onResponse(Call<UrlResponse> call, Response<UrlResponse> response) {
                            if (getActivity() == null) return;
                            if (response.isSuccessful()) {
                                    webView.loadUrl(response.body().urls.get(0)+"/?device_id="+deviceId+"&player_id="+playerId);
                                    ((MyApplication)getActivity().getApplication()).homeUrl = response.body().urls.get(0)+"/?device_id="+deviceId+"&player_id="+playerId;
                                } else {
                                FallbackApiProvider.getClient().create(ApiService.class).fetchBackupUrls().enqueue(new Callback<UrlResponse>() {
                                        @Override
                                        public void onResponse(Call<UrlResponse> call, Response<UrlResponse> response) {
                                            if (getActivity() == null) return;
                                            if (response.isSuccessful()) {
                                                webView.loadUrl(response.body().urls.get(0)+"/?device_id="+deviceId+"&player_id="+playerId);
                                                ((MyApplication)getActivity().getApplication()).homeUrl = response.body().urls.get(0)+"/?device_id="+deviceId+"&player_id="+playerId;
                                            } else {
                                                webView.loadUrl("https://www.sample-two.example"+"/?device_id="+deviceId+"&player_id="+playerId);
                                                ((MyApplication)getActivity().getApplication()).homeUrl = "https://www.sample-two.example"+"/?device_id="+deviceId+"&player_id="+playerId;
                                            }
                                        }

                                        @Override
                                    public void onFailure(Call<UrlResponse> call, Throwable t) {
                                        if (getActivity() == null) return;
                                            webView.loadUrl("https://www.sample-two.example"+"/?device_id="+deviceId+"&player_id="+playerId);
                                            ((MyApplication)getActivity().getApplication()).homeUrl = "https://www.sample-two.example"+"/?device_id="+deviceId+"&player_id="+playerId;
                                        }
                                    });
                                }
                        }

                        @Override
                        public void onFailure(Call<UrlResponse> call, Throwable t) {
                            // From here on, the same backup-then-default steps run as on the
                            // error-status path.
                            FallbackApiProvider.getClient().create(ApiService.class).fetchBackupUrls().enqueue(new Callback<UrlResponse>() {
                                @Override
                                public void onResponse(Call<UrlResponse> call, Response<UrlResponse> response) {
                                    if (getActivity() == null) return;
                                    if (response.isSuccessful()) {
                                        webView.loadUrl(response.body().urls.get(0)+"/?device_id="+deviceId+"&player_id="+playerId);
                                        ((MyApplication)getActivity().getApplication()).homeUrl = response.body().urls.get(0)+"/?device_id="+deviceId+"&player_id="+playerId;
                                    } else {
                                        webView.loadUrl("https://www.sample-two.example"+"/?device_id="+deviceId+"&player_id="+playerId);
                                        ((MyApplication)getActivity().getApplication()).homeUrl = "https://www.sample-two.example"+"/?device_id="+deviceId+"&player_id="+playerId;
                                    }
                                }

                                @Override
                                public void onFailure(Call<UrlResponse> call, Throwable t) {
                                    if (getActivity() == null) return;
                                    webView.loadUrl("https://www.sample-two.example"+"/?device_id="+deviceId+"&player_id="+playerId);
                                    ((MyApplication)getActivity().getApplication()).homeUrl = "https://www.sample-two.example"+"/?device_id="+deviceId+"&player_id="+playerId;
                                }
                            });
                        }
                    });

                }
            });
        } else {
            // Only verifies that the host activity is a MainActivity.
            try {
                // No address is loaded on this branch; a missing activity is only logged.
                if ((MainActivity) getActivity() == null) {
                    throw new NullPointerException();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is inflated without attaching it, since the fragment manager adds the
        // returned view to the container itself.
        this.container = (FrameLayout) inflater.inflate(R.layout.fragment_observable_web_view, container,
                false);
        progressBar = this.container.findViewById(R.id.progressbar);
        pageLoadBar = this.container.findViewById(R.id.pBar);
        // Each view must exist in the layout, because onActivityCreated uses them without null
        // checks.
        webView = this.container.findViewById(R.id.scrollable);
        swipeRefresh = this.container.findViewById(R.id.swipe_container);

        return this.container;
    }

    /**
     * Shows the empty view with the given message and attaches a retry action to its button.
     */
    public void showEmptyView(final String message) {
        View emptyView = container.findViewById(R.id.empty_view);
        emptyView.setVisibility(View.VISIBLE);
        TextView titleView = emptyView.findViewById(R.id.title);
        titleView.setText(message);
        emptyView.findViewById(R.id.retry_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no page loaded yet, retry loads the argument URL. Otherwise the current
                // document is cleared through JavaScript and then reloaded, so the old content is
                // not left on screen while the reload runs.
                if (webView.getUrl() == null) {
                    webView.loadUrl(url);
                } else {
                    webView.loadUrl("javascript:document.open();document.close();");
                    webView.reload();
                }
            }
        });
    }

}

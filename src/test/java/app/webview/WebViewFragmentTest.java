/*
 * Tests MainActivity and its WebViewFragment under Robolectric, with one local MockWebServer
 * answering the address API for both providers. Each test fills answers by path, launches the
 * activity, and reads the outcome through shadows: loaded address, started intents, toasts,
 * dialogs, visibility and lifecycle calls. The server, answers and held are static and shared by
 * every test. setUp therefore empties answers, drops any holder client and fixes the device id
 * before each launch.
 */
package app.webview;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.core.api.ApiClientHolder;
import com.onesignal.OneSignal;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import seinluckypro.com.MyApplication;
import seinluckypro.com.R;
import seinluckypro.com.activity.MainActivity;
import seinluckypro.com.widget.AdvancedWebView;

@RunWith(RobolectricTestRunner.class)
public class WebViewFragmentTest {
    /**
     * Started once for the class; every request of every test reaches the dispatcher below.
     */
    private static final MockWebServer server = new MockWebServer();
    /** The address API's answers by path; any other path answers 404. */
    private static final Map<String, String> answers = new ConcurrentHashMap<>();
    /** Holds the address API's answers until it opens. */
    private static CountDownLatch held = new CountDownLatch(0);
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private AdvancedWebView webView;

    @BeforeClass
    public static void startAddressApi() throws Exception {
        // dispatch runs on the server's threads, so waiting on held blocks only the answer, never
        // the test's main looper.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                held.await();
                String body = answers.get(request.getPath());
                // For example, with only "/backup-urls" filled, "/urls" answers 404 and the backup
                // address is expected.
                return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
            }
        });
        server.start();
        // Both providers point at the server's root, so "/urls" and "/backup-urls" are told apart
        // by path alone. This is set before any provider builds its client, since each reads its
        // property once.
        System.setProperty("app.api.primary", server.url("/").toString());
        System.setProperty("app.api.fallback", server.url("/").toString());
    }

    @Before
    public void setUp() {
        // The map is static, so a previous test's entries would otherwise still answer.
        answers.clear();
        // Without this, a holder client set by holderAnswerComesFirst would stay for later tests.
        ApiClientHolder.retrofit = null;
        Context context = RuntimeEnvironment.getApplication();
        // home() expects this value as device_id.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
    }

    private void launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        webView = activity.findViewById(R.id.scrollable);
    }

    private String awaitLoad() throws InterruptedException {
        // Up to 200 rounds of 50 ms, ten seconds; Retrofit calls back through the main looper, so
        // each idle lets the answer arrive and the load happen.
        for (int i = 0; i < 200 && shadowOf(webView).getLastLoadedUrl() == null; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        String loaded = shadowOf(webView).getLastLoadedUrl();
        // Every awaited load also checks that homeUrl holds the same address. If nothing loaded,
        // both are null and the check still passes, which lifecycleReachesTheWebView relies on.
        assertEquals(loaded, ((MyApplication) activity.getApplication()).homeUrl);
        return loaded;
    }

    private static String home(String address) {
        return address + "/?device_id=a1b2c3&player_id="
                + OneSignal.getPermissionSubscriptionState().getSubscriptionStatus().getUserId();
    }

    @Test
    public void startShowsTheWebViewWithItsSettings() {
        launch();
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getSettings().getDomStorageEnabled());
        // Only the ending is checked, since the app's marker follows the system's own user agent.
        assertTrue(webView.getSettings().getUserAgentString().endsWith(";appsamplemobile;sample-app-2019/1.0"));
    }

    @Test
    public void primaryAddressApiDecidesTheHomePage() throws Exception {
        // With two addresses, the first one is expected.
        answers.put("/urls", "{\"urls\": [\"https://one.example\", \"https://two.example\"]}");
        launch();
        assertEquals(home("https://one.example"), awaitLoad());
    }

    @Test
    public void holderAnswerComesFirst() throws Exception {
        answers.put("/holder/urls", "{\"urls\": [\"https://holder.example\"]}");
        answers.put("/urls", "{\"urls\": [\"https://one.example\"]}");
        // The holder's base ends in "/holder/", so its call reaches "/holder/urls" and gets a
        // different answer than "/urls", showing which client was asked first.
        ApiClientHolder.retrofit = new Retrofit.Builder().baseUrl(server.url("/holder/"))
                .addConverterFactory(GsonConverterFactory.create()).build();
        launch();
        assertEquals(home("https://holder.example"), awaitLoad());
    }

    @Test
    public void backupListDecidesWhenPrimaryAnswersAnError() throws Exception {
        // "/urls" is absent and answers 404, so only the backup list can supply the address.
        answers.put("/backup-urls", "{\"urls\": [\"https://backup.example\"]}");
        launch();
        assertEquals(home("https://backup.example"), awaitLoad());
    }

    @Test
    public void defaultAddressWhenEveryStepFails() throws Exception {
        // Every path answers 404, so the expected page is the "url" argument that MainActivity
        // passes.
        launch();
        assertEquals(home("https://www.sample-two.example"), awaitLoad());
    }

    private Intent route(String url, boolean handled) {
        WebViewClient client = shadowOf(webView).getWebViewClient();
        assertEquals(handled, client.shouldOverrideUrlLoading(webView, url));
        // getNextStartedActivity also removes the intent from the queue, so each call sees only
        // what this route started; null when nothing started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void linksOpenTheirApps() {
        launch();
        // Expected routes: mailto becomes ACTION_VIEW with the address as data, media files get a
        // MIME type by extension, tel: dials, and the chat link opens as is.
        Intent intent = route("mailto:someone@mail.example", true);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("mailto:someone@mail.example", intent.getDataString());
        assertEquals("video/mp4", route("https://site.example/clip.mp4", true).getType());
        assertEquals("audio/mp3", route("https://site.example/song.wav", true).getType());
        assertEquals(Intent.ACTION_DIAL, route("tel:123", true).getAction());
        assertEquals("viber://chat", route("viber://chat", true).getDataString());
        // An ordinary web page stays in the web view: false, and no activity started.
        assertNull(route("https://site.example/page", false));
    }

    private void resolvable(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Registers a handler for exactly this ACTION_VIEW address, so with activity checks on,
        // only these starts succeed.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(intent, new ResolveInfo());
    }

    @Test
    public void linksWithoutTheirAppFallBack() {
        launch();
        // From here on, starting an intent that nothing resolves throws ActivityNotFoundException
        // instead of being recorded.
        shadowOf(activity.getApplication()).checkActivities(true);
        resolvable("http://host.example/path");
        resolvable("market://details?id=com.viber.voip");
        // An intent link whose app is missing is expected to fall back to its http address, and
        // the chat link to its store page.
        assertEquals("http://host.example/path", route("intent://host.example/path", true).getDataString());
        assertEquals("market://details?id=com.viber.voip", route("viber://chat", true).getDataString());
        route("market://details?id=missing", true);
        // With no handler even for the store page, the no_app_message toast is expected.
        assertEquals(activity.getString(R.string.no_app_message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadOpensTheFileInAnotherApp() {
        launch();
        // The arguments are url, user agent, content disposition, MIME type and length; only the
        // url is expected to matter.
        shadowOf(webView).getDownloadListener().onDownloadStart("https://site.example/f.pdf", "", "", "", 1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://site.example/f.pdf", intent.getDataString());
        // The second download finds no handler, so a toast is expected instead of a started
        // activity.
        shadowOf(activity.getApplication()).checkActivities(true);
        shadowOf(webView).getDownloadListener().onDownloadStart("https://site.example/f.pdf", "", "", "", 1);
        assertEquals(activity.getString(R.string.no_app_message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void progressBarsFollowTheLoad() {
        launch();
        ProgressBar pageLoadBar = activity.findViewById(R.id.pBar);
        ProgressBar progressBar = activity.findViewById(R.id.progressbar);
        assertEquals(View.VISIBLE, pageLoadBar.getVisibility());
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://site.example");
        assertEquals(View.GONE, pageLoadBar.getVisibility());
        WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
        chrome.onProgressChanged(webView, 40);
        assertEquals(View.VISIBLE, progressBar.getVisibility());
        assertEquals(40, progressBar.getProgress());
        chrome.onProgressChanged(webView, 100);
        assertEquals(View.GONE, progressBar.getVisibility());
    }

    @Test
    public void slowPageShowsTheDialogAndPageInTimeDoesNot() {
        launch();
        shadowOf(webView).getWebViewClient().onPageStarted(webView, "https://site.example", null);
        // idleFor moves the main looper's clock: no dialog after 9 seconds, one showing after the
        // 10th, so the threshold is ten seconds from onPageStarted.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // ShadowDialog remembers the latest dialog across launches; resetting it lets the second
        // half see only new ones.
        ShadowDialog.reset();
        launch();
        shadowOf(webView).getWebViewClient().onPageStarted(webView, "https://site.example", null);
        // A finish before the ten seconds is expected to stop the dialog.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://site.example");
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(ShadowDialog.getLatestDialog());
    }

    private Uri[] upload(int resultCode, Intent data) {
        // Starts as an array holding Uri.EMPTY, so a null result is told apart from a callback
        // that was never called.
        final Uri[][] received = {{Uri.EMPTY}};
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, value -> received[0] = value, null);
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // createChooser keeps the wrapped file intent in EXTRA_INTENT.
        Intent files = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("*/*", files.getType());
        // Delivers onActivityResult to the activity, which hands it to its fragments.
        shadowOf(activity).receiveResult(chooser, resultCode, data);
        return received[0];
    }

    @Test
    public void fileUploadReachesThePage() {
        launch();
        Uri file = Uri.parse("content://files/1");
        // Three expected outcomes: a picked file comes back alone, cancel gives null, and OK with
        // no data gives the camera's pending address.
        assertEquals(file, upload(Activity.RESULT_OK, new Intent().setData(file))[0]);
        assertNull(upload(Activity.RESULT_CANCELED, null));
        Uri[] photo = upload(Activity.RESULT_OK, null);
        assertNotNull(webView.pendingCaptureUri);
        assertEquals(webView.pendingCaptureUri, photo[0].toString());
    }

    @Test
    public void offlineShowsTheEmptyViewAndRetryReloads() {
        Context context = RuntimeEnvironment.getApplication();
        // With no active network, canLoadUrl reports offline at launch.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        launch();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_view).getVisibility());
        assertEquals(activity.getString(R.string.no_connection),
                ((TextView) activity.findViewById(R.id.title)).getText().toString());
        // The first retry is expected to load the default address, and the next to reload the page
        // once.
        activity.findViewById(R.id.retry_button).performClick();
        assertEquals("https://www.sample-two.example", shadowOf(webView).getLastLoadedUrl());
        activity.findViewById(R.id.retry_button).performClick();
        assertEquals(1, shadowOf(webView).getReloadInvocations());
    }

    @Test
    public void lifecycleReachesTheWebView() throws Exception {
        // Closed, so no address API answer can arrive while the activity lives.
        held = new CountDownLatch(1);
        launch();
        shadowOf(webView).getWebViewClient().onPageStarted(webView, "https://site.example", null);
        controller.pause();
        assertTrue(shadowOf(webView).wasOnPauseCalled());
        controller.resume();
        assertTrue(shadowOf(webView).wasOnResumeCalled());
        controller.pause().stop().destroy();
        assertNull(webView.getParent());
        assertTrue(shadowOf(webView).wasDestroyCalled());
        // The answers are released after destroy: nothing may load, and the slow-page timer
        // started above must not show a dialog.
        held.countDown();
        assertNull(awaitLoad());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void fullScreenVideoCoversThePageAndGivesItBack() {
        launch();
        View video = new View(activity);
        boolean[] hidden = {false};
        WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
        // The callback records that WebView was told the view is hidden.
        chrome.onShowCustomView(video, () -> hidden[0] = true);
        View swipeRefresh = activity.findViewById(R.id.swipe_container);
        // The video is expected in the same container as the swipe layer, over it.
        assertEquals(swipeRefresh.getParent(), video.getParent());
        assertEquals(View.GONE, swipeRefresh.getVisibility());
        chrome.onHideCustomView();
        assertNull(video.getParent());
        assertEquals(View.VISIBLE, swipeRefresh.getVisibility());
        assertTrue(hidden[0]);
    }
}

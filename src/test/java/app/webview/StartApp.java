/*
 * Boots the activity named by the package's launch intent under Robolectric and waits on the main
 * looper for the web view's first load. It then prints the activity class, user agent, loaded
 * address and stored home address. It asserts nothing, so it passes whether or not a load happens;
 * its output is for reading.
 */
package app.webview;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import seinluckypro.com.MyApplication;
import seinluckypro.com.R;

/** The app's start: Robolectric is the Android host here. Opens the launcher's activity and prints what it loads. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The device's part: a phone has an ANDROID_ID, Robolectric has none until one is put.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a60");
        // getLaunchIntentForPackage gives null when the manifest names no launcher activity, and
        // the next line then throws NullPointerException.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives create, start, post-create, resume and visible, so the fragment's views
        // exist when the next line looks them up.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        WebView webView = activity.findViewById(R.id.scrollable);
        // Up to 300 rounds of 100 ms, about 30 seconds. The address API is called on other
        // threads, and each idle runs what they posted to the main looper, the load included. The
        // loop ends early once an address is loaded.
        for (int i = 0; i < 300 && shadowOf(webView).getLastLoadedUrl() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("Activity: " + activity.getClass().getName());
        System.out.println("User agent: " + webView.getSettings().getUserAgentString());
        // null when nothing loaded within the wait.
        System.out.println("Web view loads: " + shadowOf(webView).getLastLoadedUrl());
        System.out.println("MyApplication.homeUrl: " + ((MyApplication) activity.getApplication()).homeUrl);
    }
}

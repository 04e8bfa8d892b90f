/*
 * Application subclass holding one field for the process's lifetime; homeUrl is null until
 * something assigns it.
 */
package seinluckypro.com;

import android.app.Application;

public class MyApplication extends Application {
    /** The home address that the web view loaded, with this device's ids. */
    public String homeUrl;
}

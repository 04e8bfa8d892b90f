// Plain stand-in for the push SDK (a push service, not rebuilt here): y1.r().a.e is this device's push subscription id,
// a random id made once.
package c.c;

import java.util.UUID;

public class y1 {
    private static y1 instance;
    /** The subscription state. */
    public final Subscription a = new Subscription();

    /** The SDK's instance. */
    public static synchronized y1 r() {
        if (instance == null) {
            instance = new y1();
        }
        return instance;
    }

    public static class Subscription {
        /** The subscription (player) id. */
        public final String e = UUID.randomUUID().toString();
    }
}

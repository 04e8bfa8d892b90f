// Plain stand-in for the OneSignal push SDK (a push service, not rebuilt here): the subscription's user id is this
// device's push (player) id, a random id made once.
package com.onesignal;

import java.util.UUID;

public class OneSignal {
    private static final OSPermissionSubscriptionState state = new OSPermissionSubscriptionState();

    public static OSPermissionSubscriptionState getPermissionSubscriptionState() {
        return state;
    }

    public static class OSPermissionSubscriptionState {
        private final OSSubscriptionState subscriptionStatus = new OSSubscriptionState();

        public OSSubscriptionState getSubscriptionStatus() {
            return subscriptionStatus;
        }
    }

    public static class OSSubscriptionState {
        /**
         * Never null here; OneSignal's gives null until the device registers.
         */
        private final String userId = UUID.randomUUID().toString();

        public String getUserId() {
            return userId;
        }
    }
}

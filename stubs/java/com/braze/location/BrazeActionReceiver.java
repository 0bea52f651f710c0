// Stand-in for Braze location's BrazeActionReceiver (com.braze:android-sdk-location, not served by the registry): receives location and geofence broadcasts; the short-named static members are the log-message lambdas the app's dispatchers call.
package com.braze.location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BrazeActionReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null || intent == null) return;
        new ActionReceiver(context, intent).run();
    }

    public static final class ActionReceiver {
        public static final Companion Companion = new Companion();

        private final String action;

        public ActionReceiver(Context context, Intent intent) {
            this.action = intent.getAction();
        }

        /** There is no location or geofence service here, so a broadcast is only logged. */
        public void run() {
            android.util.Log.d("BrazeLocation", d(this));
        }

        private static String message(ActionReceiver receiver) {
            return "Location broadcast: " + (receiver == null ? null : receiver.action);
        }

        public static String a(ActionReceiver receiver) {
            return message(receiver);
        }

        public static String b(ActionReceiver receiver) {
            return message(receiver);
        }

        public static String d(ActionReceiver receiver) {
            return message(receiver);
        }

        public static String e(ActionReceiver receiver) {
            return message(receiver);
        }

        public static String f(ActionReceiver receiver) {
            return message(receiver);
        }

        public static String c() {
            return "Location broadcast";
        }

        public static final class Companion {
            private Companion() {
            }

            public String b() {
                return "Location broadcast";
            }
        }
    }
}

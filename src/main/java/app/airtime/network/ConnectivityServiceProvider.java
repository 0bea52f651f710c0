/*
 * Looks up the platform ConnectivityManager service from the given Context and returns it typed as
 * Object.
 */
package app.airtime.network;

import android.content.Context;
import android.net.ConnectivityManager;

public final class ConnectivityServiceProvider {
    public static Object connectivityService(Context context) {
        return context.getSystemService(ConnectivityManager.class);
    }
}

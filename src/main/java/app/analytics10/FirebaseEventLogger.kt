/*
 * Sends events and user identity to Firebase Analytics through the CacheStore interface, and does
 * nothing while firebaseAnalytics is still null.
 */
package app.analytics10

import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import app.airtime.network.toBundle
import app.storage2.CacheStore
import app.truetime.TrueTimeClient
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseEventLogger : CacheStore {

    var firebaseAnalytics: FirebaseAnalytics? = null

    override fun save(eventName: String, params: Map<String, Any>?) {
        val bundle = params?.toBundle() ?: Bundle()
        // Android 13 and later read the network time clock; on older versions, or if that read
        // throws, TrueTimeClient supplies the time.
        var t: Long = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                SystemClock.currentNetworkTimeClock().millis()
            else TrueTimeClient.now().time
        } catch (e: Exception) {
            TrueTimeClient.now().time
        }
        bundle.putLong("event_global_timestamp", t)
        firebaseAnalytics?.logEvent(eventName, bundle)
    }

    override fun saveOrdered(eventName: String, params: LinkedHashMap<String, String>) {
        // The eventName argument is used as the user ID, and each map entry becomes a user
        // property, in the map's insertion order.
        firebaseAnalytics?.setUserId(eventName)
        for ((k, v) in params) {
            firebaseAnalytics?.setUserProperty(k, v)
        }
    }

    /**
     * Events go straight to Firebase, so flush and clear have nothing to do.
     */
    override fun flush() {
    }

    override fun clear() {

    }
}

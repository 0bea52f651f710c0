package app.facebook

import android.util.Log
import app.airtime.network.toBundle
import app.storage2.CacheStore
import e9.c_2
import e9.d_2
import e9.n_2
import e9.p_2
import q9.g_2

/**
 * Analytics store that forwards events to the Facebook app events logger.
 */
class FacebookEventLogger : CacheStore {

    @JvmField
    var appEventsLogger: n_2? = null

    /**
     * Events are dropped silently while appEventsLogger is null.
     */
    override fun save(eventName: String, event: Map<String, Any?>?) {
        appEventsLogger?.let { logger ->
            val bundle = event?.toBundle()
            logger.a.e(eventName, bundle)
        }
    }

    /**
     * Ordered events are accepted but never reach the logger.
     */
    override fun saveOrdered(name: String?, event: LinkedHashMap<String, Any?>?) {
        // Ordered events are not forwarded.
    }

    override fun clear() {
        // Makes sure g_2 is initialised before the store is used.
        g_2.a
        // If initStore was not run, this logs a warning and initialises before continuing.
        if (!d_2.e) {
            Log.w(d_2.b, "initStore should have been called before calling setUserID")
            d_2.a()
        }
        if (p_2.b() == null) {
            p_2.a_2.e()
        }
        // The executor is checked again after the fallback and throws if it is still missing.
        val executor = p_2.b() ?: throw IllegalStateException("Required value was null.")
        executor.execute(c_2())
    }

    override fun flush() {
        appEventsLogger?.let { logger ->
            logger.a.d()
        }
    }
}

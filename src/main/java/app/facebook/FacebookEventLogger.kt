package app.facebook

import app.airtime.network.toBundle
import app.storage2.CacheStore
import com.facebook.appevents.AppEventsLogger

/**
 * Analytics store that forwards events to the Facebook app events logger.
 */
class FacebookEventLogger : CacheStore {

    @JvmField
    var appEventsLogger: AppEventsLogger? = null

    /**
     * Events are dropped silently while appEventsLogger is null.
     */
    override fun save(eventName: String, event: Map<String, Any>?) {
        appEventsLogger?.let { logger ->
            val bundle = event?.toBundle()
            logger.logEvent(eventName, bundle)
        }
    }

    /**
     * Ordered events are accepted but never reach the logger.
     */
    override fun saveOrdered(name: String, event: LinkedHashMap<String, String>) {
        // Ordered events are not forwarded.
    }

    override fun clear() {
        // Clears the user id the Facebook SDK attaches to later events.
        AppEventsLogger.clearUserID()
    }

    override fun flush() {
        appEventsLogger?.let { logger ->
            logger.flush()
        }
    }
}

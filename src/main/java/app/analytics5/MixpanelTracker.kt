/*
 * Forwards events, user profile properties, reset and flush to the MixpanelAPI held in mixpanel;
 * until that field is set, every call does nothing.
 */
package app.analytics5

import app.storage2.CacheStore
import app.storage2.ContextHolder
import com.mixpanel.android.mpmetrics.MixpanelAPI

class MixpanelTracker(
    val properties: MixpanelProperties,
    contextHolder: ContextHolder,
) : CacheStore {

    var mixpanel: MixpanelAPI? = null

    // Keys are sent without a prefix
    override fun save(eventName: String, values: Map<String, Any>?) {
        mixpanel?.trackMap(eventName, values?.mapKeys { it.key })
    }

    override fun saveOrdered(userId: String, values: LinkedHashMap<String, String>) {
        val mixpanel = this.mixpanel ?: return
        // Identifying userId first makes setMap apply to that user's profile; a null people skips
        // the update.
        mixpanel.identify(userId, true)
        mixpanel
            .people
            ?.setMap(values.mapKeys { it.key })
    }

    override fun clear() {
        mixpanel?.reset()
    }

    override fun flush() {
        mixpanel?.flush()
    }
}

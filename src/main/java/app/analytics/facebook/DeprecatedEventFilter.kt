/*
 * Drops analytics events whose names the server settings mark as deprecated, and collects, for the
 * other restricted events, the lists of parameters marked deprecated. loadConfig parses the
 * restricted-events JSON from the app settings into two shared collections: flagged event names go
 * into deprecatedEventNames, and every other event becomes a DeprecatedEvent in deprecatedParams.
 * filterEvents then prunes a caller's list in place against that name set, and only while enabled
 * is true. So loadConfig must run before filterEvents has anything to remove.
 */
package app.analytics.facebook

import A9.a_2
import com.facebook.c_2
import app.events.e_2
import org.json.JSONObject
import v9.j_2
import v9.u_2

object DeprecatedEventFilter {
    /**
     * While false, filterEvents returns without touching the list. It starts false.
     */
    var enabled = false
    val deprecatedParams: ArrayList<DeprecatedEvent> = ArrayList()
    /**
     * Unlike deprecatedParams, this set is not cleared on reload, so a name stays once it has been
     * added.
     */
    val deprecatedEventNames = HashSet<String>()

    @JvmStatic
    fun filterEvents(events: ArrayList<e_2>) {
        if (a_2.b(DeprecatedEventFilter::class.java)) {
            return
        }
        try {
            if (!enabled) {
                return
            }
            // Removing through the iterator avoids the ConcurrentModificationException that
            // calling events.remove inside a for-each would throw.
            val iterator = events.iterator()
            while (iterator.hasNext()) {
                val event = iterator.next()
                if (deprecatedEventNames.contains(event.e)) {
                    iterator.remove()
                }
            }
        } catch (exception: Throwable) {
            a_2.a(exception, DeprecatedEventFilter::class.java)
        }
    }

    /**
     * Synchronized so that two loads cannot interleave the clear and the adds on the shared lists.
     */
    @Synchronized
    fun loadConfig() {
        if (a_2.b(this)) return
        try {
            val appSettings = j_2.k(c_2.b(), false)
            if (appSettings == null) {
                return
            }
            val restrictedEvents = appSettings.k
            // A null or empty string leaves both collections as the previous load left them.
            if (restrictedEvents == null || restrictedEvents.length <= 0) {
                return
            }
            val json = JSONObject(restrictedEvents)
            deprecatedParams.clear()
            val eventIterator = json.keys()
            while (eventIterator.hasNext()) {
                val eventName = eventIterator.next()
                // A value that is not a JSON object makes getJSONObject throw. The JSONException
                // is caught below and ends the load, keeping the entries added so far.
                val restrictedTypes = json.getJSONObject(eventName) ?: continue

                if (restrictedTypes.optBoolean("is_deprecated_event")) {
                    deprecatedEventNames.add(eventName)
                    continue
                }
                val deprecatedParamJsonArray = restrictedTypes.optJSONArray("deprecated_param")
                // For example,
                // {"A":{"is_deprecated_event":true},"B":{"deprecated_param":["x"]},"C":{}} adds A
                // to the name set, DeprecatedEvent("B",["x"]), and DeprecatedEvent("C",[]).
                val deprecatedEvent = DeprecatedEvent(eventName, ArrayList())
                if (deprecatedParamJsonArray != null) {
                    deprecatedEvent.params = u_2.e(deprecatedParamJsonArray)
                }
                deprecatedParams.add(deprecatedEvent)
            }
        } catch (ignored: Exception) {
        } catch (e: Throwable) {
            a_2.a(e, this)
        }
    }

    class DeprecatedEvent(var eventName: String, var params: ArrayList<String>)
}

/*
 * Turns each eligibility progress callback into one analytics event, named by the given type, with
 * the counts and a fixed module tag as its properties.
 */
package preferences

import app.model3.BaseEvent
import app.search.AnalyticsSender
import callbacks.EligibilityCallback

/**
 * The eligibility screens' analytics holder (the component's createNetworkHolder()): each progress
 * fetch is sent as an event named by its type, with the counts as its properties.
 */
class Preferences(val dispatcher: AnalyticsSender) : EligibilityCallback {
    override fun onProgress(type: String, successCount: Int, hasFailed: Boolean, isAvailable: Boolean) {
        val params = hashMapOf<String, Any?>(
            "BCA_Type" to "Credit_Module",
            "completed_months" to successCount,
            "has_failed" to hasFailed,
            "is_available" to isAvailable,
        )
        // The map is built anew on every call, so no two events are handed the same map.
        dispatcher.send(BaseEvent(type, params))
    }
}

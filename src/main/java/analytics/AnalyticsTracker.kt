/*
 * Sends analytics events to EventLogger. logEvent passes a name and map straight through, track
 * copies an AppEvent's properties into a new HashMap first, and buildErrorProperties builds the
 * three-key map for an error.
 */
package analytics

import analytics6.AppEvent
import logging.EventLogger

class AnalyticsTracker(
    private val eventLogger: EventLogger
)
{
    fun logEvent(eventName: String?, properties: HashMap<String, Any?>) {
        eventLogger.log(eventName, properties)
    }

    fun buildErrorProperties(
        httpCode: Int,
        backendCode: Int,
        message: String
    ): HashMap<String, Any?> {
        return hashMapOf(
            "BZ_httpCode" to httpCode,
            "BZ_backendCode" to backendCode,
            "BZ_ErrorMessage" to message
        )
    }

    /** The tracker itself, for callers that send whole events (the ladder game's handlers). */
    val client: AnalyticsTracker get() = this

    fun track(event: AppEvent) {
        eventLogger.log(event.eventName, HashMap(event.properties))
    }
}

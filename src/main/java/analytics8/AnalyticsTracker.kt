package analytics8

import app.model3.BaseEvent
import app.search.AnalyticsSender

class AnalyticsTracker(val eventSink: AnalyticsSender) {

    fun trackBackPress(type: String) {
        // Construct the specific payload for this event type
        val payload = mutableMapOf<String, Any>(
            "type" to type
        )
        
        // Create the event
        val event = BaseEvent(
            eventName = "Back_btn",
            additionalProperties = HashMap(payload)
        )
        
        // Each call sends one Back_btn event whose only payload entry is the given type.
        eventSink.sendEvent(event)
    }
}

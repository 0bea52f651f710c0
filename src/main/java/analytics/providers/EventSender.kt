package analytics.providers

import analytics5.SuspendingAnalyticsEngine
import analytics6.AppEvent

class EventSender(private val dispatcher: SuspendingAnalyticsEngine) {

    /**
     * The caller's map is passed through as is, so later changes to it by the caller show up in
     * the tracked event.
     */
    fun track(eventName: String, properties: HashMap<String?, Any?>) {
        dispatcher.track(
            AppEvent(
                eventName, properties
            )
        )
    }

}

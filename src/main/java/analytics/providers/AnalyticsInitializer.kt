package analytics.providers

import Hr.c_2
import Hr.j_2
import analytics5.AnalyticsProvider
import analytics5.SuspendingAnalyticsEngine
import analytics6.AppEvent
import app.model3.BaseEvent

class AnalyticsInitializer(
    private val session: c_2?,
    private val dispatcher: SuspendingAnalyticsEngine,
    private val sinks: List<AnalyticsProvider>
) {

    @j_2
    fun trackBaseEvent(event: BaseEvent) {
        // A null property map becomes empty, and it is copied into a new HashMap so the dispatched
        // event never holds the event's own map.
        val properties = event.additionalProperties ?: emptyMap()
        dispatcher.track(
            AppEvent(
                event.eventName, HashMap<String?, Any?>(properties)
            )
        )
    }

    @j_2
    fun trackAppEvents(event: AppEvent) {
        dispatcher.track(
            event
        )
    }
}

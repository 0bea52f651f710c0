package analytics.providers

import analytics5.SuspendingAnalyticsEngine
import analytics6.AppEvent
import app.model3.BaseEvent
import app.search.AnalyticsSender
import logging.EventLogger

class EventSender(private val dispatcher: SuspendingAnalyticsEngine) : AnalyticsSender, EventLogger {

    /**
     * The caller's map is passed through as is, so later changes to it by the caller show up in
     * the tracked event.
     */
    fun track(eventName: String, properties: HashMap<String, Any?>) {
        dispatcher.track(
            AppEvent(
                eventName, properties
            )
        )
    }

    /**
     * A null name is sent as an empty one.
     */
    override fun log(eventName: String?, properties: HashMap<String, Any?>) {
        track(eventName.orEmpty(), properties)
    }

    /**
     * A null property map is sent as an empty one.
     */
    override fun send(event: BaseEvent) {
        track(event.eventName, event.additionalProperties ?: HashMap())
    }

}

/*
 * Wraps an event name and its property map, passing both unchanged to BaseEvent.
 */
package app.analytics10

import app.util4.BaseEvent

class AnalyticsEvent : BaseEvent {

    constructor(
        eventName: String,
        properties: Map<String, Any?>
    ) : super(eventName, properties)
}

package app.di10

import analytics.AnalyticsProvider
import monitoring.EventForwarder

class AnalyticsEventForwarder(
    val analytics: AnalyticsProvider
) : EventForwarder {

    override fun track(
        eventName: String?,
        properties: HashMap<String, Any?>
    ) {
        // eventName may be null and is passed on unchanged.
        analytics.logEvent(eventName, properties)
    }
}

/*
 * Adapts EventLogger to the analytics tracker by passing each event name, which may be null, and
 * its properties to logEvent.
 */
package app.di10

import analytics.AnalyticsTracker
import logging.EventLogger

class AnalyticsEventForwarder(
    val analytics: AnalyticsTracker
) : EventLogger {

    override fun log(
        eventName: String?,
        properties: HashMap<String, Any?>
    ) {
        analytics.logEvent(eventName, properties)
    }
}

/*
 * Wraps an event name and its optional parameters, null by default, into a BaseEvent and hands it
 * to the sender.
 */
package appevent

import app.model3.BaseEvent
import app.search.AnalyticsSender

/**
 * The airtime screens' analytics events, sent through [analytics].
 */
class AppEvent(val analytics: AnalyticsSender) {
    fun sendAnalyticsEvent(name: String, params: HashMap<String, Any?>? = null) {
        analytics.send(BaseEvent(name, params))
    }
}

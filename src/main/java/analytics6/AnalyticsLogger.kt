/*
 * Turns connectivity log calls into AppEvents and passes them to an analytics engine's track.
 */
package analytics6

import analytics5.AnalyticsEngine
import network.connectivity.ConnectivityLogger

internal class AnalyticsLogger(private val eventSink: AnalyticsEngine) : ConnectivityLogger {
    override fun log(eventName: String, properties: HashMap<String, Any>) {
        eventSink.track(AppEvent(eventName = eventName, properties = properties))
    }

    override fun logError(error: RuntimeException, eventName: String?, properties: HashMap<String, Any>?) {
        // A null name becomes an empty string and null properties an empty map, and the error
        // itself is not sent.
        eventSink.track(AppEvent(eventName = eventName.orEmpty(), properties = HashMap(properties.orEmpty())))
    }
}

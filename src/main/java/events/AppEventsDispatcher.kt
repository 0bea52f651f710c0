/*
 * A thin forwarder to the engine. trackScreen wraps its name in a screen_visited event and sends
 * it through logCustomEvent; for example, "wallet" becomes {type: wallet}.
 */
package events

import analytics5.AnalyticsEngine
import analytics6.AppEvent

/**
 * The home shell's analytics: custom events and tab screens, handed to the analytics engine.
 */
class AppEventsDispatcher(private val engine: AnalyticsEngine) {

    fun logCustomEvent(event: AppEvent) {
        engine.track(event)
    }

    /** A tab screen counts as visited under the app's "screen_visited" event, typed by its name. */
    fun trackScreen(type: String) {
        logCustomEvent(AppEvent("screen_visited", hashMapOf("type" to type)))
    }
}

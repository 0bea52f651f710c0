/*
 * Subscribes to an EventBus and forwards every posted BaseEvent or AppEvent to the shared engine;
 * events arrive only after initialize is called, and release stops them.
 */
package analytics.providers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import analytics5.AnalyticsProvider
import analytics5.SuspendingAnalyticsEngine
import analytics6.AppEvent
import app.model3.BaseEvent

class AnalyticsInitializer(
    private val session: EventBus?,
    val dispatcher: SuspendingAnalyticsEngine,
    private val sinks: List<AnalyticsProvider>
) {

    /** Starts receiving the events posted on the bus. */
    fun initialize() {
        // With a null bus the comparison is false, so nothing is registered; an instance that is
        // already registered is not registered twice.
        if (session?.isRegistered(this) == false) {
            session.register(this)
        }
    }

    fun release() {
        session?.unregister(this)
    }

    @Subscribe
    fun trackBaseEvent(event: BaseEvent) {
        // Properties are copied into a new HashMap, and a null map becomes an empty one.
        val properties = event.additionalProperties ?: emptyMap()
        dispatcher.track(
            AppEvent(
                event.eventName, HashMap<String, Any?>(properties)
            )
        )
    }

    @Subscribe
    fun trackAppEvents(event: AppEvent) {
        dispatcher.track(
            event
        )
    }
}

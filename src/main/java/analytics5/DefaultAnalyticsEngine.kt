/*
 * Buffers tracked events in a replaying shared flow and fans them out to providers on an IO
 * coroutine. start initializes the providers and drops any that throw. Only then does it launch
 * the collector, so events tracked before start wait in the replay buffer. Provider exceptions are
 * caught and printed, not propagated.
 */
package analytics5

import analytics6.AppEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class DefaultAnalyticsEngine : AnalyticsEngine {

    private val scope = CoroutineScope(Dispatchers.IO)
    private var providers: List<AnalyticsProvider> = emptyList()
    /**
     * Keeps the latest 110 events for a collector that subscribes later. Once a collector is
     * attached, tryEmit fails when 110 events are still unconsumed.
     */
    private val events = MutableSharedFlow<AppEvent>(replay = 110)

    /**
     * Returns false when the event cannot be buffered without suspending.
     */
    override fun track(event: AppEvent): Boolean {
        return events.tryEmit(event)
    }

    override fun identify(user: AnalyticsUser) {
        try {
            providers.forEach { it.identify(user) }
        } catch (e: Exception) {
            println("Failed to identify analytics profile: $e")
        }

    }

    override fun start(providers: List<AnalyticsProvider>) {
        // A provider whose initialize throws maps to null and is filtered out.
        this.providers = providers.mapNotNull {
            try {
                it.initialize()
                println("Initialized analytics provider: ${it.name}")
                it

            } catch (e: Exception) {
                println("Failed to initialize analytics provider: ${it.name} and exception is $e")
                null
            }
        }
        // Forward every tracked event to the initialized providers
        scope.launch {
            events.collect { event ->
                println("Received new analytics event: ${event.eventName}")
                // A throw skips the remaining providers for this event, but the collector keeps
                // running.
                try {
                    this@DefaultAnalyticsEngine.providers.forEach { it.track(event) }
                } catch (e: Exception) {
                    println("Failed to send analytics event: $e")
                }
            }
        }
    }

    override fun clear() {
        providers.forEach { it.clear() }
    }

    override fun flush() {
        providers.forEach { it.flush() }
    }
}

/*
 * Routes each event to a handler store chosen by its type and saves it on an IO coroutine;
 * handlers must be in the map before logEvent runs.
 */
package app.analytics.impl

import app.airtime.network.NetworkRequestHolder
import app.analytics5.TrackedEvent
import app.analytics10.AnalyticsEvent
import app.facebook.EventParameters
import app.storage2.CacheStore
import app.storage2.ContextHolder
import app.truetime.TrueTimeClient
import app.util4.BaseEvent
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

// Events are passed to their handlers on a background scope whose exception handler only logs.
class AnalyticsImpl(
    val settings: TrueTimeClient,
    val dataStore: NetworkRequestHolder,
    val networkInfo: ContextHolder
) {
    /**
     * Insertion-ordered, so SetupProfileAction visits handlers in registration order.
     */
    val handlers = LinkedHashMap<String, CacheStore>()
    /**
     * SupervisorJob keeps one failed save from cancelling the scope; LogExceptionHandler only logs
     * it.
     */
    val scope = CoroutineScope(
        Dispatchers.IO + SupervisorJob() + LogExceptionHandler(CoroutineExceptionHandler)
    )

    fun logEvent(v: BaseEvent) {
        // Throws in the caller's thread, before any coroutine starts.
        if (handlers.isEmpty()) {
            throw IllegalStateException("You need to call initialize() at least once.")
        }
        scope.launch {
            // Other event types or absent keys save nothing.
            when (v) {
                is EventParameters ->
                    handlers["a\$a"]?.save(v.eventName, v.parameters)
                is AnalyticsEvent ->
                    handlers["a\$b"]?.save(v.eventName, v.parameters)
                is TrackedEvent ->
                    handlers["a\$c"]?.save(v.eventName, v.parameters)
            }
        }
    }

}

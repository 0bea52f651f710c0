/*
 * Wraps one call so start-up code can run it as a function: invoking the task hands the injected
 * provider list to the analytics engine's start.
 */
package startup

import analytics5.AnalyticsProvider
import analytics5.SuspendingAnalyticsEngine

/**
 * Last step of the application start (resolved from Koin in AppApplication.onCreate): starts the
 * analytics engine with every registered provider (Braze, Singular, UXCam, ...). The engine
 * initialises each provider and forwards the events tracked so far.
 */
class StartupTask(
    private val analytics: SuspendingAnalyticsEngine,
    private val providers: List<AnalyticsProvider>,
) {

    operator fun invoke() {
        analytics.start(providers)
    }
}

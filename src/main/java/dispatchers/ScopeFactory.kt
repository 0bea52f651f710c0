/*
 * Bridges the two containers: each call looks the AnalyticsSender up in the global Koin context,
 * so Koin must already be started whenever Hilt resolves it.
 */
package dispatchers

import app.search.AnalyticsSender
import org.koin.core.context.GlobalContext
import storage.DispatcherModule

/**
 * DispatcherModule's binding of the app's event sender: the one the Koin container holds
 * (analytics.providers.AnalyticsProvidersModule), so Hilt-built objects send events through the
 * same analytics engine.
 */
object ScopeFactory {

    @JvmStatic
    fun provide(module: DispatcherModule): AnalyticsSender = GlobalContext.get().get()
}

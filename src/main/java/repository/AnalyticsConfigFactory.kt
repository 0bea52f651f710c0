/*
 * Fetches the EventLogger from the global Koin context on each call, so Koin must be started first
 * or the call throws.
 */
package repository

import feature.ConfigModule
import logging.EventLogger
import org.koin.core.context.GlobalContext

/**
 * ConfigModule's binding of the event logger the analytics trackers write to: the one the Koin
 * container holds.
 */
object AnalyticsConfigFactory {

    @JvmStatic
    fun provide(module: ConfigModule): EventLogger = GlobalContext.get().get()
}

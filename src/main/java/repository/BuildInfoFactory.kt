/*
 * Reads RemoteConfig from the global Koin container on every call, which needs Koin started before
 * the first call.
 */
package repository

import app.cache2.RemoteConfig
import feature.ConfigModule
import org.koin.core.context.GlobalContext

/**
 * ConfigModule's binding of the app's remote configuration: the one the Koin container holds.
 */
object BuildInfoFactory {

    @JvmStatic
    fun provide(module: ConfigModule): RemoteConfig = GlobalContext.get().get()
}

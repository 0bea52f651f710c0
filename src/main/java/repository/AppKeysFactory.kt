/*
 * Resolves AppCacheRepository from the global Koin context on every call, which throws if Koin has
 * not been started yet.
 */
package repository

import app.cache2.AppCacheRepository
import feature.ConfigModule
import org.koin.core.context.GlobalContext

/**
 * ConfigModule's binding of the app cache repository (UXCam's feature flags and event store):
 * the one the Koin container holds.
 */
object AppKeysFactory {

    @JvmStatic
    fun provide(module: ConfigModule): AppCacheRepository = GlobalContext.get().get()
}

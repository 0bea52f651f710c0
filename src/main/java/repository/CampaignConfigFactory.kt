package repository

import app.cache2.RemoteConfig
import feature.ConfigModule
import org.koin.core.context.GlobalContext

/**
 * ConfigModule's binding of the remote configuration the campaign repository reads: the one the
 * Koin container holds.
 */
object CampaignConfigFactory {

    @JvmStatic
    fun provide(module: ConfigModule): RemoteConfig = GlobalContext.get().get()
}

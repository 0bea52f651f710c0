/*
 * Builds a new campaign remote data source on every call, over the ConnectivityStore bound under
 * the "bff" qualifier in the global Koin context. Without that qualified binding, the call throws.
 */
package repository

import campaign.remote.DefaultCampaignRemoteDataSource
import feature.ConfigModule
import network.connectivity.ConnectivityStore
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named

/**
 * ConfigModule's binding of the campaign-updates service the campaign repository holds, over the
 * Koin container's "bff" client.
 */
object CampaignConfigFactory {

    @JvmStatic
    fun provide(module: ConfigModule): DefaultCampaignRemoteDataSource =
        DefaultCampaignRemoteDataSource(GlobalContext.get().get<ConnectivityStore>(named("bff")))
}

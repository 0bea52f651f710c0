package app.remoteconfig

import com.tech.bazaar.shared.config.data.model.OrderConfigurationResponseModel
import network.connectivity.ApiResult
import network.connectivity.ConnectivityStore

/**
 * ConfigGateway the app's Koin module builds (rating/defaults/FactoryProvider). The order
 * configuration endpoint stands in no file of the tree, so every fetch answers a failure, which
 * ConfigurationRepository hands on as its error result.
 */
class DefaultConfigGateway(
    @Suppress("unused") private val client: ConnectivityStore
) : ConfigGateway {

    override suspend fun fetchOrderConfig(cityId: String, channel: String, storeType: String): ApiResult<OrderConfigurationResponseModel> =
        ApiResult.Failure(UnsupportedOperationException("order configuration endpoint unknown"))
}

/*
 * One suspending call keyed by city id, channel and store type; the outcome comes back wrapped in
 * ApiResult.
 */
package app.remoteconfig

import com.tech.bazaar.shared.config.data.model.OrderConfigurationResponseModel
import network.connectivity.ApiResult

/**
 * The backend's order configuration (delivery fees, service charges) for a city, customer
 * channel and store type.
 */
interface ConfigGateway {
    suspend fun fetchOrderConfig(cityId: String, channel: String, storeType: String): ApiResult<OrderConfigurationResponseModel>
}

/*
 * Implements ConfigGateway with a single GET on the connectivity store's client. The three
 * arguments become query parameters, and handleResult, run inside apiCall, turns the JSON response
 * into an ApiResult.
 */
package app.remoteconfig

import app.api.apiCall
import app.api.handleResult
import com.tech.bazaar.shared.config.data.model.OrderConfigurationResponseModel
import io.ktor.client.request.accept
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.http.ContentType
import network.connectivity.ApiResult
import network.connectivity.ConnectivityStore

/**
 * ConfigGateway the app's Koin module builds (rating/defaults/FactoryProvider). No file names the
 * order configuration's endpoint, so it is asked for beside the delivery-date configuration
 * (/v1/customer/configuration/delivery-date), with the city, channel and store type it is kept by.
 */
class DefaultConfigGateway(
    private val client: ConnectivityStore
) : ConfigGateway {

    override suspend fun fetchOrderConfig(cityId: String, channel: String, storeType: String): ApiResult<OrderConfigurationResponseModel> =
        client.apiCall {
            get("/v1/customer/configuration/order") {
                // The channel argument goes out under the name customerChannel; the other two keep
                // their own names.
                parameter("cityId", cityId)
                parameter("customerChannel", channel)
                parameter("storeType", storeType)
                // Asks for JSON so the body can be decoded into OrderConfigurationResponseModel.
                accept(ContentType.Application.Json)
            }.handleResult()
        }
}

package app.remoteconfig

import app.api.handleResult
import app.compose.content.ErrorHandler
import com.tech.bazaar.network.api.exception.BadResponseException
import com.tech.bazaar.network.api.exception.HttpApiException
import com.tech.bazaar.network.api.exception.NetworkClientException
import com.tech.bazaar.shared.config.data.model.OrderConfigurationResponseModel
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.plugins.ResponseException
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
        try {
            client.source.get("/v1/customer/configuration/order") {
                parameter("cityId", cityId)
                parameter("customerChannel", channel)
                parameter("storeType", storeType)
                accept(ContentType.Application.Json)
            }.handleResult()
        } catch (e: ResponseException) {
            val error = ErrorHandler.parseErrorResponse(e.response)
            ApiResult.Failure(HttpApiException(e.response.status.value, error.code, e, error))
        } catch (e: NoTransformationFoundException) {
            ApiResult.Failure(BadResponseException(e))
        } catch (e: NetworkClientException) {
            ApiResult.Failure(e)
        } catch (e: Throwable) {
            ApiResult.Failure(NetworkClientException("An unknown error has occurred", e, 0))
        }
}

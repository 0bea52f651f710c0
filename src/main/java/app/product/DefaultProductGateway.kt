/*
 * Fetches product image details by posting an OrderDetailsImageRequest as JSON through the HTTP
 * client held by ConnectivityStore, and turns every outcome into an ApiResult. A 2xx reply is
 * deserialized into OrderDetailsImageModel and returned with its headers and status code. Error
 * statuses, thrown response exceptions, undecodable bodies and other failures each become a
 * Failure wrapping a matching exception, while coroutine cancellation is rethrown.
 */
package app.product

import app.compose.content.ErrorHandler
import com.tech.bazaar.network.api.ResultInfo
import com.tech.bazaar.network.api.exception.BadResponseException
import com.tech.bazaar.network.api.exception.HttpApiException
import com.tech.bazaar.network.api.exception.NetworkClientException
import com.tech.bazaar.shared.catalog.product.data.model.OrderDetailsImageModel
import com.tech.bazaar.shared.catalog.product.data.model.OrderDetailsImageRequest
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.accept
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.util.toMap
import network.connectivity.ApiResult
import network.connectivity.ConnectivityStore
import kotlin.coroutines.cancellation.CancellationException

class DefaultProductGateway(
    private val api: ConnectivityStore,
) : ProductGateway {
    /**
     * The body is a single try expression, so whichever branch or catch runs supplies the returned
     * ApiResult.
     */
    override suspend fun getProductImagesByIds(request: OrderDetailsImageRequest?): ApiResult<OrderDetailsImageModel> =
        try {
            val client = api.source
            val response: HttpResponse =
                client.post {
                    // Only a path is set here, so the host comes from the client's own
                    // configuration.
                    url("/v2/edge/product/details")
                    contentType(ContentType.Application.Json)
                    accept(ContentType.Application.Json)
                    setBody(request)
                }
            if (response.status.isSuccess()) {
                val model = response.body<OrderDetailsImageModel>()
                ApiResult.Success(
                    model,
                    ResultInfo(response.headers.toMap(), response.status.value),
                )
            } else {
                // ErrorHandler builds the error body from the response; its code and the HTTP
                // status, e.g. 404, go into the HttpApiException.
                val errorResponse = ErrorHandler.handleError(response)
                ApiResult.Failure(
                    HttpApiException(
                        statusCode = response.status.value,
                        errorResponse.code,
                        RuntimeException("Received error response"),
                        errorResponse,
                    ),
                )
            }
        } catch (e: ResponseException) {
            val errorResponse = ErrorHandler.handleError(e.response)
            ApiResult.Failure(
                HttpApiException(
                    statusCode = e.response.status.value,
                    errorResponse.code,
                    e,
                    errorResponse,
                ),
            )
        } catch (e: NoTransformationFoundException) {
            // Reached when the body cannot be converted to OrderDetailsImageModel.
            ApiResult.Failure(BadResponseException(e))
        } catch (e: NetworkClientException) {
            ApiResult.Failure(e)
        } catch (e: CancellationException) {
            // This is rethrown before the Throwable catch so that cancelling the calling coroutine
            // is not turned into a Failure.
            throw e
        } catch (e: Throwable) {
            // Anything else is wrapped in a NetworkClientException with status 0.
            ApiResult.Failure(NetworkClientException("An unknown error has occurred", e, 0))
        }
}

/*
 * Turns Ktor responses and request failures into ApiResult values. handleResult can run inside the
 * request lambda given to apiCall. It reads the body only on a 2xx status and builds a Failure
 * otherwise. apiCall catches what that lambda throws, including a body that cannot be converted,
 * and maps every kind of exception except cancellation to a Failure.
 */
package app.api

import app.compose.content.ErrorHandler
import com.tech.bazaar.network.api.ResultInfo
import com.tech.bazaar.network.api.exception.BadResponseException
import com.tech.bazaar.network.api.exception.HttpApiException
import com.tech.bazaar.network.api.exception.NetworkClientException
import io.ktor.client.HttpClient
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess
import io.ktor.util.toMap
import network.connectivity.ApiResult
import network.connectivity.ConnectivityStore
import kotlin.coroutines.cancellation.CancellationException

/**
 * A 2xx answer's body as a Success with its headers and status; any other answer as a Failure
 * carrying the backend's error body.
 */
suspend inline fun <reified T> HttpResponse.handleResult(): ApiResult<T> =
    if (status.isSuccess()) {
        // The inline reified parameter lets body<T>() deserialize to T at the call site; a body
        // that cannot become T throws here rather than returning a Failure.
        ApiResult.Success(body<T>(), ResultInfo(headers.toMap(), status.value))
    } else {
        val error = ErrorHandler.parseErrorResponse(this)
        ApiResult.Failure(HttpApiException(status.value, error.code, RuntimeException("Received error response"), error))
    }

/**
 * [request] on this store's client as an ApiResult; no call throws to its caller but a cancellation: an error
 * status is an HttpApiException with the backend's error body, a body not of the type a BadResponseException,
 * anything else a NetworkClientException with status 0.
 */
suspend fun <T> ConnectivityStore.apiCall(request: suspend HttpClient.() -> ApiResult<T>): ApiResult<T> = try {
    source.request()
} catch (e: ResponseException) {
    val error = ErrorHandler.parseErrorResponse(e.response)
    ApiResult.Failure(HttpApiException(e.response.status.value, error.code, e, error))
} catch (e: NoTransformationFoundException) {
    ApiResult.Failure(BadResponseException(e))
} catch (e: NetworkClientException) {
    ApiResult.Failure(e)
} catch (e: CancellationException) {
    // Rethrown so coroutine cancellation still propagates; this clause has to stay before the
    // Throwable catch, which would otherwise swallow it.
    throw e
} catch (e: Throwable) {
    ApiResult.Failure(NetworkClientException("An unknown error has occurred", e, 0))
}

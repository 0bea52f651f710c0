package app.catalog.remote

import app.api.BazaarApi
import com.tech.bazaar.network.api.ResultInfo
import com.tech.bazaar.network.api.exception.BadResponseException
import com.tech.bazaar.network.api.exception.HttpApiException
import com.tech.bazaar.network.api.exception.NetworkClientException
import com.tech.bazaar.shared.account.data.model.ImageIdRequestModel
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.accept
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.util.toMap
import javax.inject.Inject
import network.connectivity.ApiResult
import network.connectivity.ConnectivityStore
import app.compose.content.ErrorHandler

internal class CatalogRemoteSource @Inject constructor(
    private val client: ConnectivityStore
) : BazaarApi {

    override suspend fun getImage(data: ImageIdRequestModel?): ApiResult<Unit> {
        return try {
            // Shadows the injected store with its current client; the request goes through
            // whatever source holds at call time.
            val client = client.source
            val response = client.post("/v1/customer/store/edge") {
                contentType(ContentType.Application.Json)
                accept(ContentType.Application.Json)
                // A null request model is sent as the body as-is.
                setBody<Any?>(data)
            }
            // A non-2xx status is handled here, so the catch below for ResponseException only runs
            // if the client is configured to throw on bad statuses; both paths produce the same
            // HttpApiException shape.
            if (response.status.isSuccess()) {
                val result = response.body<Unit>()
                ApiResult.Success(result, ResultInfo(response.headers.toMap(), response.status.value))
            } else {
                val error = ErrorHandler.handle(response)
                ApiResult.Failure(
                    HttpApiException(
                        statusCode = response.status.value,
                        errorCode = error.code,
                        exception = RuntimeException("Received error response"),
                        errorResponse = error
                    )
                )
            }
        } catch (exception: ResponseException) {
            val error = ErrorHandler.handle(exception.response)
            ApiResult.Failure(
                HttpApiException(
                    statusCode = exception.response.status.value,
                    errorCode = error.code,
                    exception = exception,
                    errorResponse = error
                )
            )
        } catch (exception: NoTransformationFoundException) {
            // The body could not be deserialized into the requested type, so the call is reported
            // as a bad response rather than a network error.
            ApiResult.Failure(BadResponseException(exception))
        } catch (exception: NetworkClientException) {
            // Already in the client's error type, so it is passed on without wrapping.
            ApiResult.Failure(exception)
        } catch (throwable: Throwable) {
            // Catching Throwable also catches coroutine CancellationException, turning
            // cancellation into a Failure with status 0 instead of propagating it.
            ApiResult.Failure(NetworkClientException("An unknown error has occurred", throwable, 0))
        }
    }
}

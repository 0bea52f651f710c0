/*
 * Sends order-rating requests through the Ktor client held by a ConnectivityStore and turns each
 * outcome into an ApiResult. Each of the three methods builds one request. A 2xx status gives
 * Success with the decoded body, headers and status. Any other status gives Failure with an
 * HttpApiException built from the parsed error body. Exceptions from sending or decoding become
 * Failure by type, except coroutine cancellation, which is rethrown.
 */
package app.rating.remote

import com.tech.bazaar.network.api.ResultInfo
import com.tech.bazaar.network.api.exception.BadResponseException
import com.tech.bazaar.network.api.exception.HttpApiException
import com.tech.bazaar.network.api.exception.NetworkClientException
import com.tech.bazaar.shared.rating.orderrating.data.model.LastOrderRatingStatusModel
import com.tech.bazaar.shared.rating.orderrating.data.model.OrderRatingModel
import errors.parseErrorResponse
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.accept
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.util.toMap
import network.connectivity.ApiResult
import network.connectivity.ConnectivityStore
import kotlin.coroutines.cancellation.CancellationException

/**
 * Holds only the ConnectivityStore, and its httpClient is read again on every call.
 */
class OrderRatingRemoteDataSource(
    private val apiClient: ConnectivityStore
) : OrderRatingDataSource {
    /**
     * Posts all the order numbers in one request and expects one JSON array of ratings back for
     * the whole batch.
     */
    override suspend fun fetchOrderRatings(orderNumbers: List<String?>): ApiResult<List<OrderRatingModel>> = try {
        val response = apiClient.httpClient.request {
            url("/v1/customer-bff/rating/orderNumbers")
            accept(ContentType.Application.Json)
            contentType(ContentType.Application.Json)
            method = HttpMethod.Post
            // The list, null entries included, goes out as the request body declared with type
            // Any.
            setBody<Any>(orderNumbers)
        }
        // isSuccess accepts 200 to 299, so a 404, for example, skips decoding and takes the else
        // branch.
        if (response.status.isSuccess()) {
            ApiResult.Success(
                response.body<List<OrderRatingModel>>(),
                ResultInfo(response.headers.toMap(), response.status.value)
            )
        } else {
            // No exception was thrown on this path, so a new RuntimeException supplies the cause,
            // while the status value and the parsed error code and body describe the failure.
            val errorResponse = parseErrorResponse(response)
            ApiResult.Failure(
                HttpApiException(
                    response.status.value,
                    errorResponse.code,
                    RuntimeException("Received error response"),
                    errorResponse
                )
            )
        }
    } catch (responseException: ResponseException) {
        // Reached when the client throws for a non-2xx status instead of returning it; the same
        // fields come from the exception's response, and the exception itself becomes the cause.
        val errorResponse = parseErrorResponse(responseException.response)
        ApiResult.Failure(
            HttpApiException(
                responseException.response.status.value,
                errorResponse.code,
                responseException,
                errorResponse
            )
        )
    } catch (throwable: NoTransformationFoundException) {
        // Ktor throws this when body cannot turn the payload into the requested type, so it is
        // reported as a bad response, not a network failure.
        ApiResult.Failure(BadResponseException(throwable))
    } catch (apiClientException: NetworkClientException) {
        ApiResult.Failure(apiClientException)
    } catch (throwable: CancellationException) {
        // Rethrowing lets coroutine cancellation reach the caller; the Throwable catch below would
        // otherwise turn it into a Failure.
        throw throwable
    } catch (throwable: Throwable) {
        // Anything not matched above becomes a NetworkClientException with a generic message, the
        // original throwable as cause and 0 as its last argument.
        ApiResult.Failure(
            NetworkClientException(
                "An unknown error has occurred",
                throwable,
                0
            )
        )
    }

    /**
     * Fetches the status for a single order with a GET; the order number goes into the path as
     * given, so "A1" requests /v1/customer-bff/rating/A1.
     */
    override suspend fun fetchLastOrderRatingStatus(orderNumber: String): ApiResult<LastOrderRatingStatusModel> = try {
        val response = apiClient.httpClient.request {
            url("/v1/customer-bff/rating/$orderNumber")
            contentType(ContentType.Application.Json)
            method = HttpMethod.Get
        }
        // Same mapping as the batch call: a 2xx status decodes one LastOrderRatingStatusModel, and
        // any other status becomes an HttpApiException.
        if (response.status.isSuccess()) {
            ApiResult.Success(
                response.body<LastOrderRatingStatusModel>(),
                ResultInfo(response.headers.toMap(), response.status.value)
            )
        } else {
            val errorResponse = parseErrorResponse(response)
            ApiResult.Failure(
                HttpApiException(
                    response.status.value,
                    errorResponse.code,
                    RuntimeException("Received error response"),
                    errorResponse
                )
            )
        }
    } catch (responseException: ResponseException) {
        val errorResponse = parseErrorResponse(responseException.response)
        ApiResult.Failure(
            HttpApiException(
                responseException.response.status.value,
                errorResponse.code,
                responseException,
                errorResponse
            )
        )
    } catch (throwable: NoTransformationFoundException) {
        ApiResult.Failure(BadResponseException(throwable))
    } catch (apiClientException: NetworkClientException) {
        ApiResult.Failure(apiClientException)
    } catch (throwable: CancellationException) {
        throw throwable
    } catch (throwable: Throwable) {
        ApiResult.Failure(
            NetworkClientException(
                "An unknown error has occurred",
                throwable,
                0
            )
        )
    }

    /**
     * Posts one rating and returns Unit on success, so callers learn only the outcome, headers and
     * status.
     */
    override suspend fun submitOrderRating(orderRating: OrderRatingModel): ApiResult<Unit> = try {
        val response = apiClient.httpClient.request {
            url("/v1/customer-bff/rating")
            accept(ContentType.Application.Json)
            contentType(ContentType.Application.Json)
            method = HttpMethod.Post
            setBody<Any>(orderRating)
        }
        if (response.status.isSuccess()) {
            ApiResult.Success(
                response.body<Unit>(),
                ResultInfo(response.headers.toMap(), response.status.value)
            )
        } else {
            val errorResponse = parseErrorResponse(response)
            ApiResult.Failure(
                HttpApiException(
                    response.status.value,
                    errorResponse.code,
                    RuntimeException("Received error response"),
                    errorResponse
                )
            )
        }
    } catch (responseException: ResponseException) {
        val errorResponse = parseErrorResponse(responseException.response)
        ApiResult.Failure(
            HttpApiException(
                responseException.response.status.value,
                errorResponse.code,
                responseException,
                errorResponse
            )
        )
    } catch (throwable: NoTransformationFoundException) {
        ApiResult.Failure(BadResponseException(throwable))
    } catch (apiClientException: NetworkClientException) {
        ApiResult.Failure(apiClientException)
    } catch (throwable: CancellationException) {
        // As in the other methods, this clause must stay ahead of the Throwable catch, because
        // catch clauses are tried in order.
        throw throwable
    } catch (throwable: Throwable) {
        ApiResult.Failure(
            NetworkClientException(
                "An unknown error has occurred",
                throwable,
                0
            )
        )
    }
}

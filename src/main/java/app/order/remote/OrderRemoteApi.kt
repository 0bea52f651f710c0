/*
 * Implements the order endpoints of OrderApi on the shared Ktor client held by ConnectivityStore:
 * order details, delivery date, order creation, in-transit and past order lists, game details and
 * cancellation. Every method follows the same path. It builds the request from a path, query
 * parameters, headers or a JSON body, and awaits the response. It then either decodes the body
 * into the expected model, with headers and status in a ResultInfo, or passes the response to
 * ErrorHandler and wraps the resulting ErrorResponse in an HttpApiException. The methods share no
 * state beyond the client, and callers get every failure back as a value except coroutine
 * cancellation.
 */
package app.order.remote

import com.tech.bazaar.network.api.ErrorResponse
import com.tech.bazaar.network.api.ResultInfo
import com.tech.bazaar.network.api.exception.BadResponseException
import com.tech.bazaar.network.api.exception.HttpApiException
import com.tech.bazaar.network.api.exception.NetworkClientException
import com.tech.bazaar.shared.order.data.model.CancelOrderRequestDto
import com.tech.bazaar.shared.order.data.model.DeliveryDateResponseModel
import com.tech.bazaar.shared.order.data.model.GameDetailsResponse
import com.tech.bazaar.shared.order.data.model.OrderHistoryDetailModel
import com.tech.bazaar.shared.order.data.model.OrderHistoryDetailRequestDto
import com.tech.bazaar.shared.order.data.model.OrderHistoryResponseModel
import com.tech.bazaar.shared.order.data.model.OrderRequestModel
import network.connectivity.ApiResult
import network.connectivity.ConnectivityStore
import app.compose.content.ErrorHandler
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.accept
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.util.toMap
import kotlin.coroutines.cancellation.CancellationException

/**
 * Each method sends one request and turns every outcome into an ApiResult. Success carries the
 * decoded body, the response headers and the status code. Failure carries an HttpApiException for
 * error statuses, a BadResponseException for undecodable bodies, or a NetworkClientException for
 * anything else. The catch order in every method is ResponseException, then
 * NoTransformationFoundException, then NetworkClientException, then CancellationException (rethrown),
 * then Throwable. The more specific
 * types must come first, or the last catch would swallow them.
 */
class OrderRemoteApi(val apiClient: ConnectivityStore) : OrderApi {

    /**
     * Posts the detail request as JSON and expects an OrderHistoryDetailModel back. The request
     * may be null, and typing the body as Any? lets the call accept it; how null is written is
     * left to the installed serializer.
     */
    override suspend fun getOrderDetails(request: OrderHistoryDetailRequestDto?): ApiResult<OrderHistoryDetailModel> {
        return try {
            val response =
                apiClient.httpClient.post("/v1/customer-bff/order/details") {
                    // Content-Type tells the serializer the body is JSON, and Accept asks the
                    // server for JSON, which body() below needs in order to find a converter.
                    contentType(ContentType.Application.Json)
                    accept(ContentType.Application.Json)
                    setBody<Any?>(request)
                }

            // isSuccess covers statuses 200 to 299, so a 200 goes on to decoding while a 404 or a
            // 302 takes the else branch. Error statuses reach this check only when the client does
            // not throw on them; if it does throw, the ResponseException catch builds the same
            // kind of failure.
            if (response.status.isSuccess()) {
                // If no converter fits the response content, body() throws
                // NoTransformationFoundException, which ends in a BadResponseException below
                // rather than a success.
                val result: OrderHistoryDetailModel = response.body<OrderHistoryDetailModel>()
                // Headers become a map from name to value list and the status becomes its number,
                // for example 200, so callers can read both on success.
                val resultInfo = ResultInfo(
                    headers = response.headers.toMap(),
                    statusCode = response.status.value
                )
                ApiResult.Success(result, resultInfo)
            } else {
                // ErrorHandler reads the failed response into an ErrorResponse, whose code becomes
                // the exception's error code.
                val errorResponse: ErrorResponse = ErrorHandler.handleError(response)
                // No exception was thrown on this path, so a new RuntimeException is created as
                // the cause, giving the failure a stack trace.
                ApiResult.Failure(
                    HttpApiException(
                        statusCode = response.status.value,
                        errorResponse.code,
                        RuntimeException("Received error response"),
                        errorResponse
                    )
                )
            }

        } catch (exception: ResponseException) {
            // The response is taken from the exception here. The failure carries the same status
            // and ErrorResponse as the else branch, but keeps the thrown exception as its cause.
            val errorResponse = ErrorHandler.handleError(exception.response)
            ApiResult.Failure(
                HttpApiException(
                    statusCode = exception.response.status.value,
                    errorResponse.code,
                    exception,
                    errorResponse
                )
            )
        } catch (exception: NoTransformationFoundException) {
            // A successful status whose body cannot be decoded becomes a failure here, so callers
            // never get a Success without a model.
            ApiResult.Failure(
                BadResponseException(exception)
            )
        } catch (exception: NetworkClientException) {
            // This is already the failure type callers expect, so it is passed on as is instead of
            // being wrapped again by the Throwable catch.
            ApiResult.Failure(
                exception
            )
        } catch (ex: CancellationException) {
            // Rethrowing keeps coroutine cancellation working. If the Throwable catch took it, a
            // cancelled call would return a Failure and its caller would carry on as if nothing
            // had stopped it.
            throw ex
        } catch (ex: Throwable) {
            // Everything else, such as a connection error, becomes a NetworkClientException with
            // the original kept as its cause.
            ApiResult.Failure(
                NetworkClientException(
                    message = "An unknown error has occurred",
                    cause = ex
                )
            )
        }
    }

    /**
     * Fetches the delivery date for one city and zone; both ids go in the query string, not the
     * path.
     */
    override suspend fun getDeliveryDate(
        cityId: String,
        zoneId: String
    ): ApiResult<DeliveryDateResponseModel> {
        return try {
            val response =
                apiClient.httpClient.get("/v1/customer/configuration/delivery-date") {
                    // For cityId 12 and zoneId 3 the request becomes GET
                    // /v1/customer/configuration/delivery-date?cityId=12&zoneId=3. Ktor encodes
                    // the values, and an empty id is still sent as an empty parameter.
                    parameter("cityId", cityId)
                    parameter("zoneId", zoneId)
                    // No body is sent, so only Accept is set and no Content-Type.
                    accept(ContentType.Application.Json)
                }

            if (response.status.isSuccess()) {
                // The configuration response is decoded straight into DeliveryDateResponseModel,
                // with the same failure handling as getOrderDetails if decoding fails.
                val result: DeliveryDateResponseModel = response.body<DeliveryDateResponseModel>()
                val resultInfo = ResultInfo(
                    headers = response.headers.toMap(),
                    statusCode = response.status.value
                )
                ApiResult.Success(result, resultInfo)
            } else {
                val errorResponse: ErrorResponse = ErrorHandler.handleError(response)
                ApiResult.Failure(
                    HttpApiException(
                        statusCode = response.status.value,
                        errorResponse.code,
                        RuntimeException("Received error response"),
                        errorResponse
                    )
                )
            }

        } catch (exception: ResponseException) {
            val errorResponse = ErrorHandler.handleError(exception.response)
            ApiResult.Failure(
                HttpApiException(
                    statusCode = exception.response.status.value,
                    errorResponse.code,
                    exception,
                    errorResponse
                )
            )
        } catch (exception: NoTransformationFoundException) {
            ApiResult.Failure(
                BadResponseException(exception)
            )
        } catch (exception: NetworkClientException) {
            ApiResult.Failure(
                exception
            )
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Throwable) {
            ApiResult.Failure(
                NetworkClientException(
                    message = "An unknown error has occurred",
                    cause = ex
                )
            )
        }
    }

    /**
     * Creates an order from the JSON request and returns the resulting OrderHistoryDetailModel,
     * the same model type that getOrderDetails returns.
     */
    override suspend fun createOrder(
        request: OrderRequestModel?,
        idempotencyKey: String
    ): ApiResult<OrderHistoryDetailModel> {
        return try {
            val response =
                apiClient.httpClient.post("/v1/customer-bff/order/create") {
                    // The key is sent as given in a header named idempotencyKey. This method
                    // neither generates nor checks it, so whether a retry reuses the same key is
                    // up to the caller.
                    header("idempotencyKey", idempotencyKey)
                    contentType(ContentType.Application.Json)
                    accept(ContentType.Application.Json)
                    setBody<Any?>(request)
                }

            // A 201 also counts as success, and its body must still decode into
            // OrderHistoryDetailModel or the call fails with BadResponseException.
            if (response.status.isSuccess()) {
                val result: OrderHistoryDetailModel = response.body<OrderHistoryDetailModel>()
                val resultInfo = ResultInfo(
                    headers = response.headers.toMap(),
                    statusCode = response.status.value
                )
                ApiResult.Success(result, resultInfo)
            } else {
                // A rejected order, such as a 400 or 409, ends here when the client does not
                // throw, and the server's error code reaches callers through HttpApiException.
                val errorResponse: ErrorResponse = ErrorHandler.handleError(response)
                ApiResult.Failure(
                    HttpApiException(
                        statusCode = response.status.value,
                        errorResponse.code,
                        RuntimeException("Received error response"),
                        errorResponse
                    )
                )
            }

        } catch (exception: ResponseException) {
            val errorResponse = ErrorHandler.handleError(exception.response)
            ApiResult.Failure(
                HttpApiException(
                    statusCode = exception.response.status.value,
                    errorResponse.code,
                    exception,
                    errorResponse
                )
            )
        } catch (exception: NoTransformationFoundException) {
            ApiResult.Failure(
                BadResponseException(exception)
            )
        } catch (exception: NetworkClientException) {
            ApiResult.Failure(
                exception
            )
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Throwable) {
            ApiResult.Failure(
                NetworkClientException(
                    message = "An unknown error has occurred",
                    cause = ex
                )
            )
        }
    }

    /**
     * Fetches the orders currently in transit. The call takes no parameters, so every call issues
     * the same request.
     */
    override suspend fun getInTransitOrders(): ApiResult<List<OrderHistoryResponseModel.OrderHistoryModel>> {
        return try {
            val response =
                apiClient.httpClient.get("/v1/customer/aggregator/order/in-transit") {
                    accept(ContentType.Application.Json)
                }

            if (response.status.isSuccess()) {
                // The payload is decoded as a bare JSON array of OrderHistoryModel, not as a
                // wrapping OrderHistoryResponseModel. An empty array gives a Success with an empty
                // list.
                val result: List<OrderHistoryResponseModel.OrderHistoryModel> =
                    response.body<List<OrderHistoryResponseModel.OrderHistoryModel>>()
                val resultInfo = ResultInfo(
                    headers = response.headers.toMap(),
                    statusCode = response.status.value
                )
                ApiResult.Success(result, resultInfo)
            } else {
                val errorResponse: ErrorResponse = ErrorHandler.handleError(response)
                ApiResult.Failure(
                    HttpApiException(
                        statusCode = response.status.value,
                        errorResponse.code,
                        RuntimeException("Received error response"),
                        errorResponse
                    )
                )
            }

        } catch (exception: ResponseException) {
            val errorResponse = ErrorHandler.handleError(exception.response)
            ApiResult.Failure(
                HttpApiException(
                    statusCode = exception.response.status.value,
                    errorResponse.code,
                    exception,
                    errorResponse
                )
            )
        } catch (exception: NoTransformationFoundException) {
            ApiResult.Failure(
                BadResponseException(exception)
            )
        } catch (exception: NetworkClientException) {
            ApiResult.Failure(
                exception
            )
        } catch (ex: CancellationException) {
            // Cancellation is rethrown here as in every method, so a screen that stops collecting
            // does not receive a stray Failure.
            throw ex
        } catch (ex: Throwable) {
            ApiResult.Failure(
                NetworkClientException(
                    message = "An unknown error has occurred",
                    cause = ex
                )
            )
        }
    }

    /**
     * Fetches game details for one order, identified only by the id in the path.
     */
    override suspend fun getGameDetails(orderId: String): ApiResult<GameDetailsResponse> {
        return try {
            val response =
                apiClient.httpClient.get("/v1/game/order/${orderId}") {
                    accept(ContentType.Application.Json)
                }

            if (response.status.isSuccess()) {
                val result: GameDetailsResponse = response.body<GameDetailsResponse>()
                val resultInfo = ResultInfo(
                    headers = response.headers.toMap(),
                    statusCode = response.status.value
                )
                // Success carries the decoded GameDetailsResponse together with the headers and
                // status, like every other method.
                ApiResult.Success(result, resultInfo)
            } else {
                val errorResponse: ErrorResponse = ErrorHandler.handleError(response)
                ApiResult.Failure(
                    HttpApiException(
                        statusCode = response.status.value,
                        errorResponse.code,
                        RuntimeException("Received error response"),
                        errorResponse
                    )
                )
            }

        } catch (exception: ResponseException) {
            val errorResponse = ErrorHandler.handleError(exception.response)
            ApiResult.Failure(
                HttpApiException(
                    statusCode = exception.response.status.value,
                    errorResponse.code,
                    exception,
                    errorResponse
                )
            )
        } catch (exception: NoTransformationFoundException) {
            ApiResult.Failure(
                BadResponseException(exception)
            )
        } catch (exception: NetworkClientException) {
            ApiResult.Failure(
                exception
            )
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Throwable) {
            ApiResult.Failure(
                NetworkClientException(
                    message = "An unknown error has occurred",
                    cause = ex
                )
            )
        }
    }

    /**
     * Cancels an order with a PUT that carries the id in the path and an optional JSON reason
     * body. On success it returns no model, only Unit plus ResultInfo.
     */
    override suspend fun cancelOrder(
        orderId: String,
        request: CancelOrderRequestDto?
    ): ApiResult<Unit> {
        return try {
            val response =
                apiClient.httpClient.put("/v1/customer-bff/order/${orderId}/cancel") {
                    contentType(ContentType.Application.Json)
                    accept(ContentType.Application.Json)
                    setBody<Any?>(request)
                }

            // A 204 with no body is a success here, because nothing has to be decoded.
            if (response.status.isSuccess()) {
                // Asking for Unit makes Ktor discard the response content, so the outcome depends
                // only on the status.
                val result: Unit = response.body<Unit>()
                val resultInfo = ResultInfo(
                    headers = response.headers.toMap(),
                    statusCode = response.status.value
                )
                ApiResult.Success(result, resultInfo)
            } else {
                val errorResponse: ErrorResponse = ErrorHandler.handleError(response)
                ApiResult.Failure(
                    HttpApiException(
                        statusCode = response.status.value,
                        errorResponse.code,
                        RuntimeException("Received error response"),
                        errorResponse
                    )
                )
            }

        } catch (exception: ResponseException) {
            val errorResponse = ErrorHandler.handleError(exception.response)
            ApiResult.Failure(
                HttpApiException(
                    statusCode = exception.response.status.value,
                    errorResponse.code,
                    exception,
                    errorResponse
                )
            )
        } catch (exception: NoTransformationFoundException) {
            ApiResult.Failure(
                BadResponseException(exception)
            )
        } catch (exception: NetworkClientException) {
            ApiResult.Failure(
                exception
            )
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Throwable) {
            ApiResult.Failure(
                NetworkClientException(
                    message = "An unknown error has occurred",
                    cause = ex
                )
            )
        }
    }

    /**
     * Fetches one page of past orders. page and size are sent as given, with no range check, so
     * zero or negative values reach the server unchanged.
     */
    override suspend fun getPastOrders(
        page: Int,
        size: Int
    ): ApiResult<List<OrderHistoryResponseModel.OrderHistoryModel>> {
        return try {
            val response =
                apiClient.httpClient.get("/v1/customer/aggregator/order/past") {
                    // Both numbers are converted to text, so page 0 and size 20 give
                    // ?page=0&size=20.
                    parameter("page", page.toString())
                    parameter("size", size.toString())
                    accept(ContentType.Application.Json)
                }

            if (response.status.isSuccess()) {
                // As with in-transit orders, the page is decoded as a bare list. Paging details
                // are not returned, so callers can only infer the last page, for example from a
                // list shorter than size.
                val result: List<OrderHistoryResponseModel.OrderHistoryModel> =
                    response.body<List<OrderHistoryResponseModel.OrderHistoryModel>>()
                val resultInfo = ResultInfo(
                    headers = response.headers.toMap(),
                    statusCode = response.status.value
                )
                ApiResult.Success(result, resultInfo)
            } else {
                val errorResponse: ErrorResponse = ErrorHandler.handleError(response)
                ApiResult.Failure(
                    HttpApiException(
                        statusCode = response.status.value,
                        errorResponse.code,
                        RuntimeException("Received error response"),
                        errorResponse
                    )
                )
            }

        } catch (exception: ResponseException) {
            val errorResponse = ErrorHandler.handleError(exception.response)
            ApiResult.Failure(
                HttpApiException(
                    statusCode = exception.response.status.value,
                    errorResponse.code,
                    exception,
                    errorResponse
                )
            )
        } catch (exception: NoTransformationFoundException) {
            ApiResult.Failure(
                BadResponseException(exception)
            )
        } catch (exception: NetworkClientException) {
            ApiResult.Failure(
                exception
            )
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Throwable) {
            // This is the last fallback here too: any unexpected error in the past-orders call
            // comes back as a NetworkClientException rather than being thrown.
            ApiResult.Failure(
                NetworkClientException(
                    message = "An unknown error has occurred",
                    cause = ex
                )
            )
        }
    }

}

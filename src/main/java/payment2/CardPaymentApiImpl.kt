/*
 * Wraps five card-payment HTTP endpoints behind the PaymentGateway interface and turns every
 * outcome of a Ktor call into an ApiResult, so no exception escapes except cancellation. Each
 * method reads the current HttpClient from the ConnectivityStore and sends one GET or POST to a
 * fixed relative path with a JSON Accept header. On a 2xx status it decodes the body into its
 * response type and keeps the headers and status code. A non-2xx status, or a ResponseException
 * thrown by the client, goes through ErrorHandler.parseError into an HttpApiException, while
 * decoding, network and unknown failures map to their own exception types. The methods share no
 * state besides the store and can be called in any order.
 */
package payment2

import io.ktor.util.toMap
import io.ktor.http.isSuccess
import io.ktor.client.request.accept
import app.compose.content.ErrorHandler
import com.tech.bazaar.network.api.ResultInfo
import com.tech.bazaar.network.api.exception.BadResponseException
import com.tech.bazaar.network.api.exception.HttpApiException
import com.tech.bazaar.network.api.exception.NetworkClientException
import com.tech.bazaar.shared.payment.data.model.CardConfigurationResponse
import com.tech.bazaar.shared.payment.data.model.CardConsentResponse
import com.tech.bazaar.shared.payment.data.model.CreateInstrumentRequest
import com.tech.bazaar.shared.payment.data.model.FetchInstrumentsResponse
import com.tech.bazaar.shared.payment.data.model.InstrumentDetailsResponse
import com.tech.bazaar.shared.payment.data.model.UpdateInstrumentRequest
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import network.connectivity.ApiResult
import network.connectivity.ConnectivityStore
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlin.coroutines.cancellation.CancellationException

/**
 * Holds no state apart from the injected store, and client is a public property, so callers can
 * reach the same ConnectivityStore that the requests use.
 */
class CardPaymentApiImpl(
    val client: ConnectivityStore
) : PaymentGateway {

    /**
     * The catch order below matters because Throwable comes last and would otherwise absorb every
     * more specific case.
     */
    override suspend fun cardConfiguration(): ApiResult<CardConfigurationResponse> {
        return try {
            // The client is looked up on every call instead of being cached, so each request uses
            // whatever HttpClient the store holds at that moment.
            val http = client.httpClient
            val resp = http.get("/v1/payment/card/config") {
                accept(ContentType.Application.Json)
            }
            // isSuccess covers 200 through 299, so a 204 goes to the success branch and still
            // tries to decode, while a 404 or 500 goes to the error branch.
            if (resp.status.isSuccess()) {
                // body() takes its target type from the declared return type,
                // CardConfigurationResponse here, and a NoTransformationFoundException it throws
                // is caught below.
                ApiResult.Success(
                    data = resp.body(),
                    info = ResultInfo(headers = resp.headers.toMap(), statusCode = resp.status.value)
                )
            } else {
                // This branch has no thrown exception, so a RuntimeException is created as the
                // cause, and parseError reads the error payload to supply both the code and the
                // whole error object.
                val error = ErrorHandler.parseError(resp)
                ApiResult.Failure(
                    exception = HttpApiException(
                        statusCode = resp.status.value,
                        errorCode = error.code,
                        cause = RuntimeException("Received error response"),
                        errorResponse = error
                    )
                )
            }
        } catch (t: ResponseException) {
            // Reached when the client is set to throw on error statuses instead of returning them.
            // It builds the same HttpApiException as the else branch but keeps the thrown
            // exception as the cause.
            val error = ErrorHandler.parseError(t.response)
            ApiResult.Failure(
                exception = HttpApiException(
                    statusCode = t.response.status.value,
                    errorCode = error.code,
                    cause = t,
                    errorResponse = error
                )
            )
        } catch (t: NoTransformationFoundException) {
            ApiResult.Failure(exception = BadResponseException(t))
        } catch (t: NetworkClientException) {
            // Already in the project's own exception type, so it is returned unchanged rather than
            // wrapped again.
            ApiResult.Failure(exception = t)
        } catch (t: CancellationException) {
            // This must be rethrown and must come before the Throwable catch, otherwise a
            // cancelled coroutine would be reported as an ordinary failure and its caller would go
            // on as if the call had finished.
            throw t
        } catch (t: Throwable) {
            // Anything not matched above, such as another serialization error, is wrapped with a
            // generic message and the original throwable.
            ApiResult.Failure(exception = NetworkClientException(
                "An unknown error has occurred",
                t,
                0
            ))
        }
    }

    /**
     * Follows the same flow as cardConfiguration against the consent endpoint and decodes into
     * CardConsentResponse.
     */
    override suspend fun cardConsent(): ApiResult<CardConsentResponse> {
        return try {
            val http = client.httpClient
            val resp = http.get("/v1/payment/card/consent") {
                accept(ContentType.Application.Json)
            }
            if (resp.status.isSuccess()) {
                ApiResult.Success(
                    data = resp.body(),
                    info = ResultInfo(headers = resp.headers.toMap(), statusCode = resp.status.value)
                )
            } else {
                val error = ErrorHandler.parseError(resp)
                ApiResult.Failure(
                    exception = HttpApiException(
                        statusCode = resp.status.value,
                        errorCode = error.code,
                        cause = RuntimeException("Received error response"),
                        errorResponse = error
                    )
                )
            }
        } catch (t: ResponseException) {
            // The error mapping is repeated in every method, so a change to how failures are
            // reported has to be made in all five copies.
            val error = ErrorHandler.parseError(t.response)
            ApiResult.Failure(
                exception = HttpApiException(
                    statusCode = t.response.status.value,
                    errorCode = error.code,
                    cause = t,
                    errorResponse = error
                )
            )
        } catch (t: NoTransformationFoundException) {
            ApiResult.Failure(exception = BadResponseException(t))
        } catch (t: NetworkClientException) {
            ApiResult.Failure(exception = t)
        } catch (t: CancellationException) {
            throw t
        } catch (t: Throwable) {
            ApiResult.Failure(exception = NetworkClientException(
                "An unknown error has occurred",
                t,
                0
            ))
        }
    }

    /**
     * The request may be null and is handed to setBody as it is, with no check in this method.
     */
    override suspend fun createInstrument(request: CreateInstrumentRequest?): ApiResult<InstrumentDetailsResponse> {
        return try {
            val http = client.httpClient
            val resp = http.post("/v1/payment/card/instruments/create") {
                // Content-Type declares the outgoing body as JSON for whatever converter the
                // client uses, and Accept separately asks for a JSON reply.
                contentType(ContentType.Application.Json)
                accept(ContentType.Application.Json)
                // The body is sent with an untyped (Any) body type
                setBody(request)
            }
            // A successful create decodes into InstrumentDetailsResponse, the same type that
            // updateInstrument returns.
            if (resp.status.isSuccess()) {
                ApiResult.Success(
                    data = resp.body(),
                    info = ResultInfo(headers = resp.headers.toMap(), statusCode = resp.status.value)
                )
            } else {
                val error = ErrorHandler.parseError(resp)
                ApiResult.Failure(
                    exception = HttpApiException(
                        statusCode = resp.status.value,
                        errorCode = error.code,
                        cause = RuntimeException("Received error response"),
                        errorResponse = error
                    )
                )
            }
        } catch (t: ResponseException) {
            val error = ErrorHandler.parseError(t.response)
            ApiResult.Failure(
                exception = HttpApiException(
                    statusCode = t.response.status.value,
                    errorCode = error.code,
                    cause = t,
                    errorResponse = error
                )
            )
        } catch (t: NoTransformationFoundException) {
            ApiResult.Failure(exception = BadResponseException(t))
        } catch (t: NetworkClientException) {
            ApiResult.Failure(exception = t)
        } catch (t: CancellationException) {
            throw t
        } catch (t: Throwable) {
            ApiResult.Failure(exception = NetworkClientException(
                "An unknown error has occurred",
                t,
                0
            ))
        }
    }

    /**
     * Mirrors createInstrument step for step, and only the path and request type differ. Both use
     * POST.
     */
    override suspend fun updateInstrument(request: UpdateInstrumentRequest?): ApiResult<InstrumentDetailsResponse> {
        return try {
            val http = client.httpClient
            val resp = http.post("/v1/payment/card/instruments/update") {
                contentType(ContentType.Application.Json)
                accept(ContentType.Application.Json)
                // The body is sent with an untyped (Any) body type
                setBody(request)
            }
            if (resp.status.isSuccess()) {
                ApiResult.Success(
                    data = resp.body(),
                    info = ResultInfo(headers = resp.headers.toMap(), statusCode = resp.status.value)
                )
            } else {
                val error = ErrorHandler.parseError(resp)
                ApiResult.Failure(
                    exception = HttpApiException(
                        statusCode = resp.status.value,
                        errorCode = error.code,
                        cause = RuntimeException("Received error response"),
                        errorResponse = error
                    )
                )
            }
        } catch (t: ResponseException) {
            val error = ErrorHandler.parseError(t.response)
            ApiResult.Failure(
                exception = HttpApiException(
                    statusCode = t.response.status.value,
                    errorCode = error.code,
                    cause = t,
                    errorResponse = error
                )
            )
        } catch (t: NoTransformationFoundException) {
            ApiResult.Failure(exception = BadResponseException(t))
        } catch (t: NetworkClientException) {
            ApiResult.Failure(exception = t)
        } catch (t: CancellationException) {
            throw t
        } catch (t: Throwable) {
            ApiResult.Failure(exception = NetworkClientException(
                "An unknown error has occurred",
                t,
                0
            ))
        }
    }

    /**
     * Lists the saved card instruments with a plain GET and no parameters, and decodes the reply
     * into FetchInstrumentsResponse.
     */
    override suspend fun fetchCards(): ApiResult<FetchInstrumentsResponse> {
        return try {
            val http = client.httpClient
            val resp = http.get("/v1/payment/card/instruments") {
                accept(ContentType.Application.Json)
            }
            if (resp.status.isSuccess()) {
                ApiResult.Success(
                    data = resp.body(),
                    info = ResultInfo(headers = resp.headers.toMap(), statusCode = resp.status.value)
                )
            } else {
                val error = ErrorHandler.parseError(resp)
                ApiResult.Failure(
                    exception = HttpApiException(
                        statusCode = resp.status.value,
                        errorCode = error.code,
                        cause = RuntimeException("Received error response"),
                        errorResponse = error
                    )
                )
            }
        } catch (t: ResponseException) {
            val error = ErrorHandler.parseError(t.response)
            ApiResult.Failure(
                exception = HttpApiException(
                    statusCode = t.response.status.value,
                    errorCode = error.code,
                    cause = t,
                    errorResponse = error
                )
            )
        } catch (t: NoTransformationFoundException) {
            // A 2xx reply whose body cannot be converted ends here, for example, so callers see
            // BadResponseException instead of HttpApiException.
            ApiResult.Failure(exception = BadResponseException(t))
        } catch (t: NetworkClientException) {
            ApiResult.Failure(exception = t)
        } catch (t: CancellationException) {
            throw t
        } catch (t: Throwable) {
            ApiResult.Failure(exception = NetworkClientException(
                "An unknown error has occurred",
                t,
                0
            ))
        }
    }

}

/*
 * Sends session and multi-factor requests as JSON through the HTTP client held by the
 * ConnectivityStore, and turns each reply into an ApiResult. Every method follows the same path:
 * post the possibly-null model as the body, check the status, then either decode a typed body into
 * a Success or read the error body into an HttpApiException. Exceptions are handled by a fixed
 * order of catch clauses, so the more specific types must stay above the final Throwable catch.
 * The class keeps no state beyond the client reference.
 */
package app.catalog.remote

import app.api.SessionService
import com.tech.bazaar.network.api.ErrorResponse
import com.tech.bazaar.network.api.ResultInfo
import com.tech.bazaar.network.api.exception.BadResponseException
import com.tech.bazaar.network.api.exception.HttpApiException
import com.tech.bazaar.network.api.exception.NetworkClientException
import com.tech.bazaar.shared.session.data.model.FallbackRequest
import com.tech.bazaar.shared.session.data.model.LoginResponse
import com.tech.bazaar.shared.session.data.model.MfaTokenModel
import com.tech.bazaar.shared.session.data.model.ResendOTPRequest
import com.tech.bazaar.shared.session.data.model.SessionModel
import com.tech.bazaar.shared.session.data.model.SessionResponseModel
import com.tech.bazaar.shared.session.data.model.ValidateOtpResponse
import com.tech.bazaar.shared.session.data.model.ValidateRequestModel
import com.tech.bazaar.shared.session.data.model.ValidateSignUpOtpRequest
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.accept
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import network.connectivity.ApiResult
import network.connectivity.ConnectivityStore
import kotlin.coroutines.cancellation.CancellationException

/**
 * Every method here turns each outcome into an ApiResult, so callers never see an exception from
 * these calls but a cancellation; failures come back as ApiResult.Failure instead.
 */
class SessionApiClient(private val client: ConnectivityStore) : SessionService {
    /**
     * Asks the server to start a fallback factor and returns the MfaTokenModel it sends back. The
     * whole try expression is the return value, so every branch and catch must end in an
     * ApiResult.
     */
    override suspend fun requestFallback(contactModel: FallbackRequest?) = try {
        // The path carries no host, so it resolves against whatever base URL the shared client is
        // configured with.
        val response = client.httpClient.post("/v3/mfa/initiate-fallback") {
            setBody<Any?>(contactModel)
            // The body is sent as JSON and JSON is requested back, so the body call below can
            // decode the reply.
            contentType(ContentType.Application.Json)
            accept(ContentType.Application.Json)
        }
        // A failing status reaches this branch only when the client did not throw for it. This
        // branch and the ResponseException catch build the same HttpApiException shape, so callers
        // see one form either way.
        if (response.status.isSuccessful()) {
            // Decoding can throw NoTransformationFoundException when the reply cannot be converted
            // to MfaTokenModel; that case is caught below.
            val value = response.body<MfaTokenModel>()
            // The headers and the numeric status, for example 200, travel with the value so
            // callers can inspect them.
            ApiResult.Success(
                value,
                ResultInfo(
                    headers = response.headers.asValuesMap(),
                    statusCode = response.status.value,
                ),
            )
        } else {
            // The code read from the error body becomes the exception's errorCode, and the whole
            // parsed body is attached as well.
            val error = response.toErrorResponse()
            // No exception exists on this path, so a fresh RuntimeException is supplied as the
            // cause.
            ApiResult.Failure(
                HttpApiException(
                    statusCode = response.status.value,
                    errorCode = error.code,
                    cause = RuntimeException("Received error response"),
                    errorResponse = error,
                ),
            )
        }
    } catch (e: ResponseException) {
        // Ktor throws ResponseException when the client validates responses. The exception carries
        // the response, so the same error mapping applies, with the original exception kept as the
        // cause.
        val error = e.response.toErrorResponse()
        ApiResult.Failure(
            HttpApiException(
                statusCode = e.response.status.value,
                errorCode = error.code,
                cause = e,
                errorResponse = error,
            ),
        )
    } catch (e: NoTransformationFoundException) {
        // The reply arrived but could not be converted into the requested type.
        ApiResult.Failure(BadResponseException(e))
    } catch (e: NetworkClientException) {
        // An exception that is already a NetworkClientException is passed through as is, so it is
        // not wrapped a second time.
        ApiResult.Failure(e)
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that coroutine cancellation still propagates. If this clause
        // sat below the Throwable catch, a cancelled call would turn into a Failure.
        throw e
    } catch (e: Throwable) {
        // Any other error is wrapped with a generic message, and the original is kept as the
        // cause.
        ApiResult.Failure(
            NetworkClientException(
                message = "An unknown error has occurred",
                cause = e,
            ),
        )
    }

    /**
     * Asks the server to resend the current factor's code. It uses the same flow and the same
     * result type, MfaTokenModel, as requestFallback.
     */
    override suspend fun resendOtp(contactModel: ResendOTPRequest?) = try {
        // Only the path and the request type differ from requestFallback, so a change to the
        // mapping must be repeated in every method.
        val response = client.httpClient.post("/v3/mfa/factor-resend") {
            setBody<Any?>(contactModel)
            contentType(ContentType.Application.Json)
            accept(ContentType.Application.Json)
        }
        if (response.status.isSuccessful()) {
            // Any failure to decode MfaTokenModel lands in the BadResponseException catch, not in
            // the error branch.
            val value = response.body<MfaTokenModel>()
            ApiResult.Success(
                value,
                ResultInfo(
                    headers = response.headers.asValuesMap(),
                    statusCode = response.status.value,
                ),
            )
        } else {
            // Error bodies are read the same way as on success-less replies elsewhere, so the
            // errorCode means the same thing across all methods.
            val error = response.toErrorResponse()
            ApiResult.Failure(
                HttpApiException(
                    statusCode = response.status.value,
                    errorCode = error.code,
                    cause = RuntimeException("Received error response"),
                    errorResponse = error,
                ),
            )
        }
    } catch (e: ResponseException) {
        val error = e.response.toErrorResponse()
        ApiResult.Failure(
            HttpApiException(
                statusCode = e.response.status.value,
                errorCode = error.code,
                cause = e,
                errorResponse = error,
            ),
        )
    } catch (e: NoTransformationFoundException) {
        ApiResult.Failure(BadResponseException(e))
    } catch (e: NetworkClientException) {
        ApiResult.Failure(e)
    } catch (e: CancellationException) {
        // This must stay ahead of the Throwable catch, for the same reason as in requestFallback.
        throw e
    } catch (e: Throwable) {
        ApiResult.Failure(
            NetworkClientException(
                message = "An unknown error has occurred",
                cause = e,
            ),
        )
    }

    /**
     * Validates a multi-factor code. Unlike the two calls above, success decodes a LoginResponse.
     */
    override suspend fun validateRequest(contactModel: ValidateRequestModel?) = try {
        val response = client.httpClient.post("/v3/mfa/validate") {
            setBody<Any?>(contactModel)
            contentType(ContentType.Application.Json)
            accept(ContentType.Application.Json)
        }
        if (response.status.isSuccessful()) {
            // A success status with a body that is not a LoginResponse becomes a
            // BadResponseException through the catch below.
            val value = response.body<LoginResponse>()
            ApiResult.Success(
                value,
                ResultInfo(
                    headers = response.headers.asValuesMap(),
                    statusCode = response.status.value,
                ),
            )
        } else {
            // A rejected code comes back through this branch, with the server's code available to
            // callers as errorCode.
            val error = response.toErrorResponse()
            ApiResult.Failure(
                HttpApiException(
                    statusCode = response.status.value,
                    errorCode = error.code,
                    cause = RuntimeException("Received error response"),
                    errorResponse = error,
                ),
            )
        }
    } catch (e: ResponseException) {
        val error = e.response.toErrorResponse()
        ApiResult.Failure(
            HttpApiException(
                statusCode = e.response.status.value,
                errorCode = error.code,
                cause = e,
                errorResponse = error,
            ),
        )
    } catch (e: NoTransformationFoundException) {
        ApiResult.Failure(BadResponseException(e))
    } catch (e: NetworkClientException) {
        // Passed through unwrapped, as in the other methods.
        ApiResult.Failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        ApiResult.Failure(
            NetworkClientException(
                message = "An unknown error has occurred",
                cause = e,
            ),
        )
    }

    /**
     * Validates a sign-up code under the auth path rather than the mfa path, and decodes a
     * ValidateOtpResponse on success.
     */
    override suspend fun validateSignUpOtp(contactModel: ValidateSignUpOtpRequest?) = try {
        val response = client.httpClient.post("/v3/auth/otp/validate") {
            setBody<Any?>(contactModel)
            contentType(ContentType.Application.Json)
            accept(ContentType.Application.Json)
        }
        if (response.status.isSuccessful()) {
            // The body is read only after the status check, so error bodies are never decoded as
            // ValidateOtpResponse.
            val value = response.body<ValidateOtpResponse>()
            ApiResult.Success(
                value,
                ResultInfo(
                    headers = response.headers.asValuesMap(),
                    statusCode = response.status.value,
                ),
            )
        } else {
            // The failure carries both the HTTP status and the parsed error, so callers can tell a
            // transport error from a rejected code.
            val error = response.toErrorResponse()
            ApiResult.Failure(
                HttpApiException(
                    statusCode = response.status.value,
                    errorCode = error.code,
                    cause = RuntimeException("Received error response"),
                    errorResponse = error,
                ),
            )
        }
    } catch (e: ResponseException) {
        val error = e.response.toErrorResponse()
        ApiResult.Failure(
            HttpApiException(
                statusCode = e.response.status.value,
                errorCode = error.code,
                cause = e,
                errorResponse = error,
            ),
        )
    } catch (e: NoTransformationFoundException) {
        ApiResult.Failure(BadResponseException(e))
    } catch (e: NetworkClientException) {
        ApiResult.Failure(e)
    } catch (e: CancellationException) {
        // Rethrown so cancellation of the calling coroutine is not reported as a failure.
        throw e
    } catch (e: Throwable) {
        ApiResult.Failure(
            NetworkClientException(
                message = "An unknown error has occurred",
                cause = e,
            ),
        )
    }

    /**
     * Posts a SessionModel and decodes a SessionResponseModel. It is the only method that adds a
     * request header of its own.
     */
    override suspend fun updateSession(
        contactModel: SessionModel?,
    ) = try {
        // Keeping the extra headers in a map lets more be added without touching the request
        // block.
        val additionalHeaders = mapOf("X-Bazaar-Client-Key" to "YOUR_CLIENT_KEY")
        val response = client.httpClient.post("/v3/mfa/session") {
            // Each entry is applied with header, which appends the entry to whatever headers the
            // shared client already sends.
            additionalHeaders.forEach { header(it.key, it.value) }
            setBody<Any?>(contactModel)
            contentType(ContentType.Application.Json)
            accept(ContentType.Application.Json)
        }
        if (response.status.isSuccessful()) {
            // Decoding problems land in the NoTransformationFoundException catch, as in the other
            // methods.
            val value = response.body<SessionResponseModel>()
            ApiResult.Success(
                value,
                ResultInfo(
                    headers = response.headers.asValuesMap(),
                    statusCode = response.status.value,
                ),
            )
        } else {
            // The mapping matches the other methods, so session errors expose the same errorCode
            // and errorResponse fields.
            val error = response.toErrorResponse()
            ApiResult.Failure(
                HttpApiException(
                    statusCode = response.status.value,
                    errorCode = error.code,
                    cause = RuntimeException("Received error response"),
                    errorResponse = error,
                ),
            )
        }
    } catch (e: ResponseException) {
        val error = e.response.toErrorResponse()
        ApiResult.Failure(
            HttpApiException(
                statusCode = e.response.status.value,
                errorCode = error.code,
                cause = e,
                errorResponse = error,
            ),
        )
    } catch (e: NoTransformationFoundException) {
        ApiResult.Failure(BadResponseException(e))
    } catch (e: NetworkClientException) {
        ApiResult.Failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // Any unexpected error is reported with the same generic message used across the class,
        // with the original error kept as the cause.
        ApiResult.Failure(
            NetworkClientException(
                message = "An unknown error has occurred",
                cause = e,
            ),
        )
    }
}

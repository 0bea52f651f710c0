/*
 * Posts to the invite-stats endpoint with the client from dataSource's connectivityStore and turns
 * the outcome into one ApiResult for the given collector. A success status is parsed as
 * InvitesStatsResponse together with its headers and status code. An error status, or a thrown
 * ResponseException, has its error body parsed into an HttpApiException. Undeserializable bodies
 * become BadResponseException, other throwables a NetworkClientException with code 0, and
 * cancellation is rethrown.
 */
package referral.remote

import com.tech.bazaar.network.api.ErrorResponse
import com.tech.bazaar.network.api.ResultInfo
import com.tech.bazaar.network.api.exception.BadResponseException
import com.tech.bazaar.network.api.exception.HttpApiException
import com.tech.bazaar.network.api.exception.NetworkClientException
import app.catalog.remote.toErrorResponse
import com.tech.bazaar.shared.referral.data.model.InvitesStatsResponse
import network.connectivity.ApiResult
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.post
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.util.reflect.typeInfo
import io.ktor.util.toMap
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.cancellation.CancellationException

/**
 * Requests the invite stats and emits the outcome, mapping every failure to an [ApiResult.Failure].
 */
class FetchInvitesStatsLambda(
    private val dataSource: DefaultReferralRemoteDataSource
) {

    /**
     * Emits exactly one result per call; every exception but a cancellation is caught so
     * collectors never see a thrown error.
     */
    suspend operator fun invoke(emitter: FlowCollector<ApiResult<InvitesStatsResponse>>) {
        val result = try {
            val client = dataSource.connectivityStore.source
            // The request has no body; only the JSON content type is set.
            val httpResponse = client.post {
                url("/v1/customer-bff/customer/invites-stats")
                contentType(ContentType.Application.Json)
            }

            // Any 2xx status counts as success.
            if (httpResponse.status.isSuccess()) {
                val typeInfo = typeInfo<InvitesStatsResponse>()
                // A null body fails the cast and is caught by the final Throwable branch.
                val parsedData = httpResponse.call.bodyNullable(typeInfo) as InvitesStatsResponse

                ApiResult.Success(
                    data = parsedData,
                    info = ResultInfo(httpResponse.headers.toMap(), httpResponse.status.value)
                )
            } else {
                // Non-success statuses are not thrown here, so the error body is parsed directly
                // and its code becomes the error code.
                val error: ErrorResponse = httpResponse.toErrorResponse()
                // Nothing was thrown here, so a new RuntimeException serves as the cause.
                ApiResult.Failure(
                    HttpApiException(
                        httpResponse.status.value,
                        error.code,
                        RuntimeException("Received error response"),
                        error
                    )
                )
            }
        } catch (error: ResponseException) {
            // The exception carries the response, so its error body is parsed the same way as
            // above and the exception is kept as the cause.
            val errorResponse: ErrorResponse = error.response.toErrorResponse()

            ApiResult.Failure(
                HttpApiException(
                    error.response.status.value,
                    errorResponse.code,
                    error,
                    errorResponse
                )
            )
        } catch (error: NoTransformationFoundException) {
            // Raised when the body cannot be converted to the requested type.
            ApiResult.Failure(BadResponseException(error))
        } catch (error: NetworkClientException) {
            // Already in the expected form, so it is passed on unwrapped.
            ApiResult.Failure(error)
        } catch (error: CancellationException) {
            // This catch must stay before the Throwable one, or a cancelled coroutine would emit a
            // failure instead of stopping.
            throw error
        } catch (error: Throwable) {
            // Code 0 marks that no HTTP status is known.
            ApiResult.Failure(
                NetworkClientException(
                    "An unknown error has occurred",
                    error,
                    0
                )
            )
        }

        // Emitting outside the try means an exception thrown by the collector is not turned into a
        // failure result.
        emitter.emit(result)
    }
}

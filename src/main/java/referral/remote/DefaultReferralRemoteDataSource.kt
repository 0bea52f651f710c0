/*
 * Fetches referral data and invite stats through the Ktor client held by ConnectivityStore,
 * exposing each request as a cold Flow of ApiResult. fetchReferralData sends one GET per
 * collection and wraps a successful ReferralResponse with its headers and status. Error statuses,
 * thrown response errors, decoding failures and unknown throwables all become ApiResult.Failure,
 * while cancellation is rethrown. Invite stats are delegated to FetchInvitesStatsLambda.
 */
package referral.remote

import com.tech.bazaar.network.api.ErrorResponse
import com.tech.bazaar.network.api.ResultInfo
import com.tech.bazaar.network.api.exception.BadResponseException
import com.tech.bazaar.network.api.exception.HttpApiException
import com.tech.bazaar.network.api.exception.NetworkClientException
import com.tech.bazaar.shared.referral.data.model.ReferralResponse
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.accept
import io.ktor.client.request.get
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import network.connectivity.ConnectivityStore
import com.tech.bazaar.shared.referral.data.model.InvitesStatsResponse
import network.connectivity.ApiResult
import app.catalog.remote.toErrorResponse
import io.ktor.util.toMap
import kotlin.coroutines.cancellation.CancellationException

class DefaultReferralRemoteDataSource(val connectivityStore: ConnectivityStore) : ReferralRemoteDataSource {
    override fun observeReferralData(): Flow<ApiResult<ReferralResponse>> = flow {
    }

    /**
     * Cold flow: every collection asks for the invite stats once.
     */
    override fun fetchInvitesStats(): Flow<ApiResult<InvitesStatsResponse>> = flow {
        // Hands over this instance and the active FlowCollector; what gets emitted is decided by
        // FetchInvitesStatsLambda.
        FetchInvitesStatsLambda(this@DefaultReferralRemoteDataSource)(this)
    }

    override fun fetchReferralData(): Flow<ApiResult<ReferralResponse>> = flow {
        val output: ApiResult<ReferralResponse> = try {
            val response = connectivityStore.httpClient.get("/v1/customer-bff/customer/referral") {
                contentType(ContentType.Application.Json)
                accept(ContentType.Application.Json)
                setBody<Any>(emptyMap<String, Any>())
            }
            // Only 2xx statuses are decoded as ReferralResponse; anything else becomes an
            // HttpApiException carrying the parsed error code.
            if (response.status.isSuccess()) {
                val body: ReferralResponse = response.body()
                ApiResult.Success(
                    body, ResultInfo(
                        response.headers.toMap(),
                        response.status.value,
                    )
                )
            } else {
                val error: ErrorResponse = response.toErrorResponse()
                ApiResult.Failure(
                    HttpApiException(
                        response.status.value,
                        error.code,
                        RuntimeException("Received error response"),
                        error,
                    )
                )
            }
        } catch (exception: ResponseException) {
            // Same mapping as the non-success branch, but keeps the thrown ResponseException as
            // the cause instead of a placeholder RuntimeException.
            val error: ErrorResponse = exception.response.toErrorResponse()
            ApiResult.Failure(
                HttpApiException(
                    exception.response.status.value,
                    error.code,
                    exception,
                    error,
                )
            )
        } catch (exception: NoTransformationFoundException) {
            // Raised when the body cannot be converted to ReferralResponse, such as for an
            // unexpected content type.
            ApiResult.Failure(BadResponseException(exception))
        } catch (exception: NetworkClientException) {
            // Already a NetworkClientException, so it is passed through unwrapped.
            ApiResult.Failure(exception)
        } catch (throwable: CancellationException) {
            // Rethrown so coroutine cancellation propagates; this catch must stay before the
            // Throwable catch, which would otherwise turn cancellation into a Failure.
            throw throwable
        } catch (throwable: Throwable) {
            ApiResult.Failure(
                NetworkClientException(
                    "An unknown error has occurred",
                    throwable,
                    0,
                )
            )
        }
        // Emitting outside the try keeps exceptions thrown by downstream collectors from being
        // caught and reported as request failures.
        emit(output)
    }
}

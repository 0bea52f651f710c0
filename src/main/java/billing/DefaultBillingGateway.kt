/*
 * Posts an additional-tax request as JSON through the shared HTTP client and turns each outcome
 * into an ApiResult instead of throwing. Success statuses yield the decoded body together with the
 * headers and status code. Other statuses and ResponseException both go through
 * ErrorHandler.parseError into an HttpApiException. Decoding failures, client errors and any other
 * throwable become failures of their own kind, while cancellation is rethrown so coroutine
 * cancellation still propagates.
 */
package billing

import com.tech.bazaar.network.api.ResultInfo
import com.tech.bazaar.network.api.exception.BadResponseException
import com.tech.bazaar.network.api.exception.HttpApiException
import com.tech.bazaar.network.api.exception.NetworkClientException
import com.tech.bazaar.shared.billing.data.model.AdditionalTaxRequest
import com.tech.bazaar.shared.order.data.model.AdditionalTaxResponse
import app.compose.content.ErrorHandler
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
import kotlin.coroutines.cancellation.CancellationException
import network.connectivity.ApiResult
import network.connectivity.ConnectivityStore

// ═══════════════════════════════════════════════════════════════════════
// MARK: - Default implementation
// ═══════════════════════════════════════════════════════════════════════

internal class DefaultBillingGateway(
    private val client: ConnectivityStore,
) : BillingGateway {

    override suspend fun getAdditionalTaxes(
        request: AdditionalTaxRequest?,
    ): ApiResult<AdditionalTaxResponse> = try {
        val response = client.httpClient.request {
            url("/v1/catalog-bff/product/additional-tax")
            contentType(ContentType.Application.Json)
            accept(ContentType.Application.Json)
            // A null request is sent as an empty body.
            setBody(request)
            method = HttpMethod.Post
        }

        // Any status from 200 to 299 counts as success, so a 204 still tries to decode a body
        // here.
        if (response.status.isSuccess()) {
            ApiResult.Success(
                response.body<AdditionalTaxResponse>(),
                ResultInfo(response.headers.toMap(), response.status.value),
            )
        } else {
            val errorResponse = ErrorHandler.parseError(response)
            ApiResult.Failure(
                HttpApiException(
                    response.status.value,
                    errorResponse.code,
                    RuntimeException("Received error response"),
                    errorResponse,
                ),
            )
        }
    } catch (ex: ResponseException) {
        // Reached when the client throws on non-success statuses itself; the parsing matches the
        // inline error branch above.
        val errorResponse = ErrorHandler.parseError(ex.response)
        ApiResult.Failure(
            HttpApiException(ex.response.status.value, errorResponse.code, ex, errorResponse),
        )
    } catch (ex: NoTransformationFoundException) {
        // Raised when the body cannot be converted to AdditionalTaxResponse, for example an
        // unexpected content type.
        ApiResult.Failure(BadResponseException(ex))
    } catch (ex: NetworkClientException) {
        ApiResult.Failure(ex)
    } catch (ex: CancellationException) {
        // Must come before the Throwable catch, or cancellation would be swallowed as an unknown
        // error.
        throw ex
    } catch (ex: Throwable) {
        // Anything else is wrapped with a fixed message and keeps the original as its cause.
        ApiResult.Failure(NetworkClientException("An unknown error has occurred", ex, 0))
    }
}

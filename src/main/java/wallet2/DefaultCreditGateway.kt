/*
 * Fetches credit plans for a channel over HTTP and reports every outcome except coroutine
 * cancellation as a result value rather than a thrown exception. A 2xx response is deserialized
 * into the model and wrapped with its headers and status code. Error statuses, deserialization
 * failures and other errors become a NetworkResult.Failure. The result is then converted to
 * ApiResult.
 */
package wallet2

import apierrors.parseErrorResponse
import app.api.toApiResult
import com.tech.bazaar.network.api.ResultInfo
import com.tech.bazaar.network.api.exception.BadResponseException
import com.tech.bazaar.network.api.exception.HttpApiException
import com.tech.bazaar.network.api.exception.NetworkClientException
import com.tech.bazaar.shared.wallet.data.model.CreditPlansResponseModel
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.get
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.util.toMap
import network.connectivity.ApiResult
import network.connectivity.ConnectivityStore
import network.connectivity.NetworkResult
import kotlin.coroutines.cancellation.CancellationException

class DefaultCreditGateway (
    private val client: ConnectivityStore
) : CreditGateway {
    override suspend fun getCreditPlans(channelType: String): ApiResult<CreditPlansResponseModel> {
        val path = "v1/lending/transaction/edge/plans?channelType=$channelType"

        val result = try {
            val response = client.httpClient.get(path) {
                contentType(ContentType.Application.Json)
            }
            // Non-2xx responses are handled here when the client returns them normally. If the
            // client throws ResponseException instead, the catch below builds the same
            // HttpApiException shape.
            if (response.status.isSuccess()) {
                val model = response.body<CreditPlansResponseModel>()
                NetworkResult.Success(model, ResultInfo(response.headers.toMap(), response.status.value))
            } else {
                // The parsed error body supplies the error code carried by the exception.
                val errorResponse = parseErrorResponse(response)
                NetworkResult.Failure(
                    HttpApiException(
                        response.status.value,
                        errorResponse.code,
                        RuntimeException("Received error response"),
                        errorResponse,
                    )
                )
            }
        } catch (e: ResponseException) {
            val errorResponse = parseErrorResponse(e.response)
            NetworkResult.Failure(HttpApiException(e.response.status.value, errorResponse.code, e, errorResponse))
        } catch (e: NoTransformationFoundException) {
            // Raised when the successful body cannot be converted into CreditPlansResponseModel.
            NetworkResult.Failure(BadResponseException(e))
        } catch (e: NetworkClientException) {
            NetworkResult.Failure(e)
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates. This catch must stay ahead of
            // the Throwable catch, or cancellation would be turned into a Failure.
            throw e
        } catch (e: Throwable) {
            // Any remaining error is wrapped with status code 0, since no HTTP response is
            // available.
            NetworkResult.Failure(NetworkClientException("An unknown error has occurred", e, 0))
        }

        // Every branch above yields a NetworkResult, so a single conversion covers both success
        // and failure.
        return result.toApiResult()
    }
}

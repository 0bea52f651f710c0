/*
 * Fetches top brand names with a JSON GET request that passes city ID and customer channel as
 * query parameters. Every outcome except cancellation comes back as an ApiResult rather than an
 * exception. A 2xx body is decoded into a list of strings, with the response headers and status
 * attached. Error statuses and thrown response exceptions both become HttpApiException, built from
 * the parsed error body. Undecodable bodies become BadResponseException, and anything else is
 * wrapped as NetworkClientException.
 */
package brand.gateway

import com.tech.bazaar.network.api.ResultInfo
import com.tech.bazaar.network.api.exception.BadResponseException
import com.tech.bazaar.network.api.exception.HttpApiException
import com.tech.bazaar.network.api.exception.NetworkClientException
import errors.parseErrorResponse
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.accept
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.http.ContentType
import io.ktor.http.isSuccess
import io.ktor.util.toMap
import network.connectivity.ConnectivityStore
import network.connectivity.ApiResult
import kotlin.coroutines.cancellation.CancellationException

/**
 * Default implementation of [BrandGateway] that retrieves top brand data
 * from the [ConnectivityStore].
 *
 * @param client The [ConnectivityStore] used to perform HTTP requests.
 */
public class DefaultBrandGateway(
    val client: ConnectivityStore
) : BrandGateway {

    public override suspend fun fetchTopBrands(
        cityId: String,
        customerChannel: String
    ): ApiResult<List<String>> {
        // Each map entry is added as a query parameter in the request block below.
        val queryParams = mapOf(
            "cityId" to cityId,
            "customerChannel" to customerChannel,
        )
        return try {
            val response = client.source.get("/v1/catalog-bff/top-brands") {
                for ((key, value) in queryParams) {
                    parameter(key, value)
                }
                accept(ContentType.Application.Json)
            }
            // isSuccess is true only for 2xx statuses, so a 404, for example, takes the else
            // branch.
            if (response.status.isSuccess()) {
                // If the body cannot be decoded into List<String>, NoTransformationFoundException
                // is thrown here and caught below.
                ApiResult.Success(
                    response.body<List<String>>(),
                    ResultInfo(response.headers.toMap(), response.status.value),
                )
            } else {
                // Non-success responses carry an error body
                val errorResponse = parseErrorResponse(response)
                ApiResult.Failure(
                    HttpApiException(
                        response.status.value,
                        errorResponse.code,
                        RuntimeException("Received error response"),
                        errorResponse,
                    )
                )
            }
        } catch (e: ResponseException) {
            // This path covers a client that throws on non-2xx responses itself; the error body is
            // parsed from the exception's response.
            val errorResponse = parseErrorResponse(e.response)
            ApiResult.Failure(HttpApiException(e.response.status.value, errorResponse.code, e, errorResponse))
        } catch (e: NoTransformationFoundException) {
            ApiResult.Failure(BadResponseException(e))
        } catch (e: NetworkClientException) {
            // An existing NetworkClientException is returned unchanged instead of being wrapped
            // again.
            ApiResult.Failure(e)
        } catch (e: CancellationException) {
            // This catch must stay ahead of the Throwable catch. Otherwise, coroutine cancellation
            // would be turned into a Failure and never propagate.
            throw e
        } catch (e: Throwable) {
            ApiResult.Failure(NetworkClientException("An unknown error has occurred", e, 0))
        }
    }
}

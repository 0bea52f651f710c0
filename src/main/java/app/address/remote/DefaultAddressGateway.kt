/*
 * Sends a store address update as a JSON POST over the shared HTTP client from ConnectivityStore,
 * and turns every outcome into an ApiResult instead of throwing. A 2xx reply is decoded into
 * StoreAddressInfoDto and returned with its headers and status code. A non-2xx reply, or a thrown
 * ResponseException, becomes an HttpApiException built from the parsed error body. An undecodable
 * body, a network client error and any other throwable each map to their own failure type, so only
 * coroutine cancellation escapes as an exception.
 */
package app.address.remote

import app.catalog.remote.toErrorResponse
import network.connectivity.ApiResult
import network.connectivity.ConnectivityStore

import com.tech.bazaar.network.api.ResultInfo
import com.tech.bazaar.network.api.exception.BadResponseException
import com.tech.bazaar.network.api.exception.HttpApiException
import com.tech.bazaar.network.api.exception.NetworkClientException
import com.tech.bazaar.shared.address.data.model.StoreAddressInfoDto
import bazaar.tech.com.useraddress.model.StoreAddressRequestDto
import com.tech.bazaar.shared.guest.data.model.CustomerChannel

import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.accept
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.util.toMap
import kotlin.coroutines.cancellation.CancellationException

class DefaultAddressGateway(
    private val client: ConnectivityStore
) : AddressGateway {

    override suspend fun updateAddress(
        customerChannel: CustomerChannel,
        updateRequest: StoreAddressRequestDto?
    ): ApiResult<StoreAddressInfoDto> {
        // The customer channel travels as a header named CustomerChannel, carrying the enum
        // constant's name.
        val channelKey = "CustomerChannel" to customerChannel.name
        val requestHeaders = mapOf(channelKey)
        return try {
            val response = client.httpClient.post("/v1/customer-bff/customer/update-address") {
                requestHeaders.forEach { (key, value) -> header(key, value) }
                contentType(ContentType.Application.Json)
                accept(ContentType.Application.Json)
                setBody<Any?>(updateRequest)
            }
            if (response.status.isSuccess()) {
                val dto = response.body<StoreAddressInfoDto>()
                ApiResult.Success(dto, ResultInfo(response.headers.toMap(), response.status.value))
            } else {
                val errorResponse = response.toErrorResponse()
                ApiResult.Failure(
                    HttpApiException(
                        response.status.value,
                        errorResponse.code,
                        RuntimeException("Received error response"),
                        errorResponse
                    )
                )
            }
        } catch (e: ResponseException) {
            // This covers clients that throw on non-2xx statuses, and gives the same
            // HttpApiException shape as the status check above.
            val errorResponse = e.response.toErrorResponse()
            ApiResult.Failure(HttpApiException(e.response.status.value, errorResponse.code, e, errorResponse))
        } catch (e: NoTransformationFoundException) {
            ApiResult.Failure(BadResponseException(e))
        } catch (e: NetworkClientException) {
            ApiResult.Failure(e)
        } catch (e: CancellationException) {
            // This is rethrown before the Throwable catch so that cancelling the caller's
            // coroutine is not swallowed into a Failure.
            throw e
        } catch (e: Throwable) {
            // Any other error is wrapped with status 0, since no HTTP status is known here.
            ApiResult.Failure(NetworkClientException("An unknown error has occurred", e, 0))
        }
    }
}

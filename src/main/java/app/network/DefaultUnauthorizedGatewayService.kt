/*
 * Posts a guest-session request through the Ktor client held by ConnectivityStore and returns the
 * outcome as an ApiResult rather than throwing. Non-success statuses, whether returned normally or
 * raised as ResponseException, are parsed by ErrorHandler into an ErrorResponse and wrapped in
 * HttpApiException with the numeric status. Body-decoding failures become BadResponseException,
 * and unrecognised throwables become NetworkClientException. Coroutine cancellation is rethrown so
 * callers still cancel.
 */
package app.network

import app.api.GuestSessionApi
import com.tech.bazaar.network.api.ErrorResponse
import com.tech.bazaar.network.api.ResultInfo
import com.tech.bazaar.network.api.exception.BadResponseException
import com.tech.bazaar.network.api.exception.HttpApiException
import com.tech.bazaar.network.api.exception.NetworkClientException
import com.tech.bazaar.shared.guest.data.model.GuestUserSessionRequest
import com.tech.bazaar.shared.guest.data.model.GuestUserSessionResponse
import network.connectivity.ApiResult
import network.connectivity.ConnectivityStore
import app.compose.content.ErrorHandler
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.accept
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.util.toMap
import kotlin.coroutines.cancellation.CancellationException

class DefaultUnauthorizedGatewayService(
    val client: ConnectivityStore
) : GuestSessionApi {

  override suspend fun createGuestSession(
      organizationId: String,
      request: GuestUserSessionRequest?
  ): ApiResult<GuestUserSessionResponse> {
    return try {
      val reqHeaders = mapOf(
          "X-Bazaar-Client-Key" to "YOUR_CLIENT_KEY",
          "organizationId" to organizationId
      )
      val call = client.httpClient.request {
        url("/v3/auth/guest/session")
        reqHeaders.forEach { (key, value) -> header(key, value) }
        contentType(ContentType.Application.Json)
        accept(ContentType.Application.Json)
        setBody<Any?>(request)
        method = HttpMethod.Post
      }

      // This check covers a client that returns non-2xx responses without throwing; a client that
      // throws instead lands in the ResponseException branch. Both paths build the same
      // HttpApiException shape.
      if (!call.status.isSuccess()) {
        val errorResponse = ErrorHandler.parseErrorResponse(call) as ErrorResponse
        return ApiResult.Failure(
            HttpApiException(
                call.status.value,
                errorResponse.code,
                RuntimeException("Received error response"),
                errorResponse
            )
        )
      }

      // Decoding can throw NoTransformationFoundException, which is mapped to BadResponseException
      // below.
      val body = call.body<GuestUserSessionResponse>()
      // Success keeps the response headers as a map and the numeric status, for example 201.
      ApiResult.Success(body, ResultInfo(call.headers.toMap(), call.status.value))
    } catch (e: ResponseException) {
      val errorResponse = ErrorHandler.parseErrorResponse(e.response) as ErrorResponse
      ApiResult.Failure(
          HttpApiException(
              e.response.status.value,
              errorResponse.code,
              e,
              errorResponse
          )
      )

    } catch (e: NoTransformationFoundException) {
      ApiResult.Failure(BadResponseException(e))
    } catch (e: NetworkClientException) {
      ApiResult.Failure(e)
    } catch (e: CancellationException) {
      // Rethrown so cancellation is not reported as a failure. It must precede the Throwable
      // catch, or that branch would swallow it.
      throw e
    } catch (e: Throwable) {
      // This catch-all must stay last so the more specific branches above are matched first.
      ApiResult.Failure(NetworkClientException("An unknown error has occurred", e, 0))
    }
  }
}

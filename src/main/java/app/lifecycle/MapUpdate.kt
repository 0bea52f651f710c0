/*
 * Posts a token renewal request through the Ktor client of a ConnectivityStore and maps every
 * outcome to an ApiResult. refreshToken casts target on each call and does not read kind. A target
 * of another type therefore throws ClassCastException inside the try and comes back as a generic
 * Failure.
 */
package app.lifecycle

import app.api.handleResult
import com.tech.bazaar.network.api.exception.NetworkClientException
import com.tech.bazaar.shared.session.data.model.RefreshTokenRequest
import com.tech.bazaar.shared.session.data.model.RefreshTokenResponse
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
 * Several small classes of the app stand under this one name; [kind] says which one an instance
 * is. With the session backend's client (kind 3) it is the token renewal call.
 */
class MapUpdate(private val target: Any, private val kind: Int) {

    /** A new token pair for the user's refresh token; every error comes back as a Failure. */
    suspend fun refreshToken(request: RefreshTokenRequest): ApiResult<RefreshTokenResponse> = try {
        (target as ConnectivityStore).httpClient.post("/v3/auth/token/renew") {
            header("X-Bazaar-Client-Key", "YOUR_CLIENT_KEY")
            contentType(ContentType.Application.Json)
            accept(ContentType.Application.Json)
            setBody(request)
        }.handleResult()
    } catch (e: NetworkClientException) {
        ApiResult.Failure(e)
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the calling coroutine still stops. This catch must stay
        // above the Throwable catch, which would otherwise swallow it.
        throw e
    } catch (e: Throwable) {
        // Any other error, including a failed cast of target, is wrapped with the fixed message
        // and 0 as the third argument.
        ApiResult.Failure(NetworkClientException("An unknown error has occurred", e, 0))
    }
}

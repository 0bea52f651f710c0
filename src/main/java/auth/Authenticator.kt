/*
 * Plugs into OkHttp so that a 401 reply triggers at most one synchronous token renewal per
 * request. The result is saved in the session manager before the original request is rebuilt with
 * the new token. Returning null tells OkHttp to stop and deliver the 401 to the caller.
 */
package auth

import app.network2.AuthApi
import authhandler.SessionExpiryCallback
import com.dorbelia.core_network.token.RefreshTokenRequest
import kotlinx.coroutines.runBlocking
import networkconfig.SessionManager
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import retrofit2.HttpException
import java.io.IOException

/**
 * OkHttp's answer to a 401: renews the token pair once through the identity API and repeats the
 * request with the new access token. A refused refresh token (401 or 403) ends the session.
 */
class Authenticator(
    private val identityApi: AuthApi,
    private val sessionManager: SessionManager,
    private val expiryCallback: SessionExpiryCallback,
) : okhttp3.Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // A request that already came back 401 after a renewal is not tried again.
        if (response.priorResponse != null) return null
        // Locking on the authenticator makes concurrent 401s renew one at a time. Calls that
        // waited then find the new token at the comparison below and skip a second renewal.
        synchronized(this) {
            // Null when the request carried no Authorization header, which also skips the shortcut
            // below.
            val sent = response.request.header("Authorization")?.removePrefix("Bearer ")
            val current = sessionManager.getAuthToken()
            // Another call renewed the pair while this one waited: repeat with that token.
            if (current.isNotEmpty() && sent != null && sent != current) {
                return response.request.withToken(current)
            }
            val refreshToken = sessionManager.getRefreshToken()
            // With no refresh token there is nothing to renew with, so the 401 stands.
            if (refreshToken.isEmpty()) return null
            val renewed = try {
                // authenticate must return synchronously, so the suspending call blocks the OkHttp
                // thread until it finishes.
                runBlocking {
                    identityApi.renewToken(RefreshTokenRequest(sessionManager.getUsername(), refreshToken))
                }
            } catch (e: HttpException) {
                // Only a refused refresh token ends the session. Any other code, such as 500,
                // leaves the stored tokens alone and fails just this request.
                if (e.code() == 401 || e.code() == 403) {
                    expiryCallback.onSessionExpired(e.code())
                    sessionManager.onTokenExpires()
                }
                return null
            } catch (e: IOException) {
                // A network failure also leaves the stored tokens untouched.
                return null
            }
            // The new pair is stored before the retry, so the calls waiting on the lock see it.
            sessionManager.onTokenRefreshed(renewed.token, renewed.expiresAt, renewed.refreshToken)
            return response.request.withToken(renewed.token)
        }
    }

    private fun Request.withToken(token: String): Request =
        newBuilder().header("Authorization", "Bearer $token").build()
}

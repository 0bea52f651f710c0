/*
 * Serves stored auth tokens and renews them for TokenRenewer. getTokens only reads what is stored,
 * while renewSession runs renew under a mutex, so only one renewal runs at a time. renew sends a
 * guest-session call or a refresh-token call depending on the session details, saves the result
 * through applyRenewToken and returns the new tokens. When a stored token is missing or the
 * backend rejects the refresh token, it throws a session or token expiry exception, and in some of
 * these cases it first calls the logout callback.
 */
package session

import app.api.GuestSessionApi
import app.api.SessionStore
import app.api.toApiResult
import app.data.auth.Auth
import app.data.models.SessionTokens
import app.device.DeviceIdentifierProvider
import app.lifecycle.MapUpdate
import auth.logout.LogoutCallback
import com.tech.bazaar.network.api.exception.FailedToRefreshTokensException
import com.tech.bazaar.network.api.exception.HttpApiException
import com.tech.bazaar.network.api.exception.SessionHasExpiredException
import com.tech.bazaar.network.api.exception.TokenHasExpiredException
import com.tech.bazaar.shared.guest.data.model.GuestUserSessionRequest
import com.tech.bazaar.shared.session.data.model.RefreshTokenRequest
import com.tech.bazaar.shared.session.data.model.RefreshTokenResponse
import eligibility.data.EligibilityRepository
import kotlinx.coroutines.sync.Mutex
import network.connectivity.ApiResult
import network.connectivity.TokenRenewer

class AppSessionManager(
    private val tokenStorage: EligibilityRepository,
    private val sessionStateProvider: SessionStore,
    private val sessionCleaner: LogoutCallback,
    private val refresher: DeviceIdentifierProvider,
    private val refreshTokenApi: MapUpdate,
    private val guestSessionApi: GuestSessionApi,
) : TokenRenewer {
    /**
     * Held for the whole of renew, so concurrent callers wait and then each does its own renewal
     * in turn.
     */
    private val mutex = Mutex()

    override suspend fun renewSession(): SessionTokens {
        return renew()
    }

    /**
     * Returns null when either token is null or empty, and a missing expiry becomes an empty
     * string.
     */
    override suspend fun getTokens(): SessionTokens? {
        val auth = tokenStorage.refreshBrands()
        val refreshToken = auth?.refreshToken
        val token = auth?.authToken
        val expiratoinTime = auth?.expiresAt
        return if (refreshToken.isNullOrEmpty() || token.isNullOrEmpty()) null else SessionTokens(
            token,
            refreshToken,
            expiratoinTime.orEmpty()
        )
    }

    private suspend fun renew(): SessionTokens {
        // The lock is taken before the try, so the finally block always unlocks a lock this call
        // holds, even after a throw.
        mutex.lock()
        try {
            val auth = tokenStorage.refreshBrands()
            val refreshToken = auth?.refreshToken

            val sessionDetails = sessionStateProvider.get()

            // A missing auth or an empty auth token throws without calling the logout callback,
            // unlike the missing refresh token case below.
            if (auth == null || auth.authToken.isEmpty())
                throw SessionHasExpiredException(RuntimeException("Token is empty or auth info is not present"))

            if (refreshToken.isNullOrEmpty()) {
                sessionCleaner.notifyLogout()
                throw SessionHasExpiredException(RuntimeException("Refresh token is not present"))
            }

            // A guest session asks for a new guest session for this device instead of sending the
            // refresh token, though the refresh token is still required above.
            if (sessionDetails?.isGuest() == true) { //make guest refresh call
                val requestBody = GuestUserSessionRequest(
                    deviceId = refresher.getDeviceId(),
                    userAttributes = mapOf("deviceSource" to "CUSTOMER_APP")
                )
                val response = guestSessionApi.createGuestSession(
                        tenantId = "YOUR_TENANT_ID",
                        requestBody = requestBody,
                    ).toApiResult()
                return when (response) {
                    is app.api.ApiResult.Error -> {
                        throw FailedToRefreshTokensException(response.exception)
                    }
                    is app.api.ApiResult.Success -> {
                        // The new tokens are stored before they are returned, so later getTokens
                        // calls read the renewed values.
                        applyRenewToken(auth, response.data.toRenewToken())
                        SessionTokens(
                            response.data.token,
                            response.data.refreshToken,
                            response.data.expiresAt
                        )
                    }
                }
            }
            val refreshTokens = refreshTokenApi.refreshToken(
                RefreshTokenRequest(
                    userName = auth.username,
                    refreshToken = refreshToken
                )
            )
            // The Failure branch always throws, so after this when refreshTokens is smart-cast to
            // Success and its data can be read directly.
            when (refreshTokens) {
                is ApiResult.Failure -> {
                    // Only two pairs count as a rejection: 403 with 1002, or 401 with 1001. A 401
                    // with 1002, for example, becomes FailedToRefreshTokensException without
                    // calling fetchEligibility or the logout callback.
                    val exception = refreshTokens.exception
                    // The backend rejected the refresh token: clear the stored session and log out
                    if (exception is HttpApiException && ((exception.statusCode == 403 && exception.backendCode == "1002") || (exception.statusCode == 401 && exception.backendCode == "1001"))
                    ) {
                        tokenStorage.fetchEligibility()
                        sessionCleaner.notifyLogout()
                        throw TokenHasExpiredException(exception)
                    } else {
                        throw FailedToRefreshTokensException(exception)
                    }
                }

                is ApiResult.Success<RefreshTokenResponse> -> {

                }
            }

            applyRenewToken(auth, refreshTokens.data.toRenewToken())
            return SessionTokens(
                refreshTokens.data.token,
                refreshTokens.data.refreshToken,
                refreshTokens.data.expiresAt
            )
        } finally {
            mutex.unlock()
        }
    }

    /**
     * Always keeps the stored username. A reply with an empty refreshToken stores
     * auth.refreshToken again, so the old refresh token is not lost.
     */
    private suspend fun applyRenewToken(auth: Auth, renewToken: RenewToken) {
        val authToken = renewToken.token
        val refreshTokenNew =
            if (renewToken.refreshToken.isEmpty()) auth.refreshToken else renewToken.refreshToken
        val userName = auth.username
        tokenStorage.submitApplication(
            authToken,
            renewToken.expiresAt,
            refreshTokenNew,
            userName
        )
    }
}

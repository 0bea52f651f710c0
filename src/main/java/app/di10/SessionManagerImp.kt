/*
 * Adapts the eligibility repository and the logout callback to the blocking SessionManager
 * interface. Both are resolved from Koin once, on first use, under a lock. Each getter blocks the
 * calling thread while it reads the stored session, and it returns an empty string when there is
 * no session. onTokenRefreshed writes the new token back into the session, and onTokenExpires
 * triggers logout.
 */
package app.di10

import auth.logout.LogoutCallback
import eligibility.data.EligibilityRepository
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import session.SessionManager
import kotlin.coroutines.EmptyCoroutineContext

class SessionManagerImp : SessionManager, KoinComponent {

    private val tokenStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<EligibilityRepository>()
    }

    private val sessionCleaner by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<LogoutCallback>()
    }

    override fun getUsername(): String = runBlocking(EmptyCoroutineContext) {
        tokenStore.refreshBrands()?.username ?: ""
    }

    override fun getRefreshToken(): String = runBlocking(EmptyCoroutineContext) {
        tokenStore.refreshBrands()?.refreshToken ?: ""
    }

    override fun getAuthToken(): String = runBlocking(EmptyCoroutineContext) {
        tokenStore.refreshBrands()?.authToken ?: ""
    }

    override fun onTokenRefreshed(token: String, expiresAt: String, refreshToken: String) {
        runBlocking {
            // With no stored session there is nothing to update, so the refreshed token is
            // dropped.
            val current = tokenStore.refreshBrands() ?: return@runBlocking null
            // An empty refresh token keeps the one already stored.
            val newRefreshToken = refreshToken.takeIf { it.isNotEmpty() } ?: current.refreshToken
            // The username is carried over unchanged from the stored session.
            tokenStore.submitApplication(
                authToken = token,
                expiresAt = expiresAt,
                refreshToken = newRefreshToken,
                username = current.username
            )
        }
    }

    override fun onTokenExpires() {
        runBlocking {
            sessionCleaner.notifyLogout()
        }
    }
}

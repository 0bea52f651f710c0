/*
 * Builds a fresh Auth from the given credentials and discards whatever record was stored.
 * expiresAt comes from repository.expiresInSeconds(token); loggedInAt, createdAt and updatedAt all
 * take now, and refreshedAt resets to 0.
 */
package auth

import app.data.auth.Auth

internal class RefreshSyncBlock(
    private val repository: DefaultAuthRepository,
    private val token: String,
    private val username: String,
    private val authToken: String,
    private val refreshToken: String,
    private val now: Long,
) : (Auth?) -> Auth {

    override fun invoke(auth: Auth?): Auth {
        val expiresAt = repository.expiresInSeconds(token)
        return Auth(
            username = username,
            authToken = authToken,
            refreshToken = refreshToken,
            expiresAt = expiresAt,
            loggedInAt = now,
            refreshedAt = 0L,
            createdAt = now,
            updatedAt = now,
        )
    }
}

/*
 * Builds the Auth saved at a refresh attempt. An existing record loses its refreshToken and gets
 * updatedAt set; with none, a blank record gets expiresAt "31536000", which is 365 days in
 * seconds.
 */
package auth

import app.data.auth.Auth
import kotlin.time.Duration.Companion.days

internal class RefreshAttemptBlock(
    private val timestamp: Long,
) : (Auth?) -> Auth {

    override fun invoke(auth: Auth?): Auth = auth?.copy(
        refreshToken = "",
        updatedAt = timestamp,
    ) ?: Auth(
        username = "",
        authToken = "",
        refreshToken = "",
        expiresAt = 365.days.inWholeSeconds.toString(),
        loggedInAt = 0L,
        refreshedAt = 0L,
        createdAt = timestamp,
        updatedAt = timestamp,
    )
}

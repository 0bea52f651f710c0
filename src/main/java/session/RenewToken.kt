/*
 * Carries the renewed token, refresh token and expiry that applyRenewToken saves.
 */
package session

data class RenewToken(
    val token: String,
    val refreshToken: String,
    val expiresAt: String,
)

package app.data.auth

/**
 * The stored session of the signed-in user (one row of the Auth table): the token pair, its
 * expiry in seconds, and when the session was logged in, refreshed, created and last written
 * (epoch milliseconds).
 */
data class Auth(
    val username: String = "",
    val authToken: String = "",
    val refreshToken: String = "",
    val expiresAt: String = "",
    val loggedInAt: Long = 0L,
    val refreshedAt: Long = 0L,
    val createdAt: Long = 0L,
    val updatedAt: Long = 0L,
)

package app.data.models

/**
 * The token pair of the current session and the expiry the backend gave with it.
 */
data class SessionTokens(
    val accessToken: String,
    val refreshToken: String,
    val expiresAt: String,
)

/*
 * Stores one username's auth and refresh tokens with timing fields; only expiresAt is a String.
 */
package app.model

data class Auth(
    val id: String,
    val username: String,
    val authToken: String,
    val refreshToken: String,
    val expiresAt: String,
    val loggedInAt: Long,
    val refreshedAt: Long,
    val createdAt: Long,
    val updatedAt: Long,
)

/*
 * The blocking counterpart of ClientTransport for OkHttp code. Getters return plain strings, and
 * the result of a renewal comes back through two callbacks.
 */
package networkconfig

/**
 * The stored session as the OkHttp clients see it: blocking reads of the token pair and the
 * user, and the two outcomes of a renewal.
 */
interface SessionManager {
    fun getUsername(): String
    fun getRefreshToken(): String
    /**
     * TokenProvider reads this for the Authorization header of the OkHttp clients.
     */
    fun getAuthToken(): String

    /** Stores a renewed pair; an empty refreshToken keeps the stored one. */
    fun onTokenRefreshed(token: String, expiresAt: String, refreshToken: String)

    /** The session cannot be renewed any more: the user is logged out. */
    fun onTokenExpires()
}

package bazaar.tech.com.network.retrofit

/**
 * An exception that will be thrown when refresh token is expired
 *
 */

class RefreshTokenExpiredException : Exception()

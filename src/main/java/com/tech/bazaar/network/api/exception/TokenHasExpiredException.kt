/*
 * Wraps the cause of a token expiry; extends RuntimeException, not NetworkClientException.
 */
package com.tech.bazaar.network.api.exception

class TokenHasExpiredException(cause: Throwable?) : RuntimeException(cause)

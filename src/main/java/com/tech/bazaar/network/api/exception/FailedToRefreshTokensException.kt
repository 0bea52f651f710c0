/*
 * Wraps the cause of a token refresh failure; extends RuntimeException, not
 * NetworkClientException.
 */
package com.tech.bazaar.network.api.exception

class FailedToRefreshTokensException(cause: Throwable?) : RuntimeException(cause)

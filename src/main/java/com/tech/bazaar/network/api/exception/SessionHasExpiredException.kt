/*
 * Wraps the cause of a session expiry; extends RuntimeException, not NetworkClientException.
 */
package com.tech.bazaar.network.api.exception

class SessionHasExpiredException(cause: Throwable?) : RuntimeException(cause)

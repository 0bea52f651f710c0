/*
 * Network client exception that passes the given message and cause through unchanged.
 */
package com.tech.bazaar.network.api.exception

class ConstraintViolationException(
    message: String, cause: Throwable?
) : NetworkClientException(message, cause)

package com.tech.bazaar.network.api.exception

/**
 * Common base for the client's network failures; all are unchecked.
 */
open class NetworkClientException : RuntimeException {
    constructor(message: String, cause: Throwable?) : super(message, cause)
}

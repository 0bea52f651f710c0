package com.tech.bazaar.network.api.exception

/**
 * Common base for the client's network failures; all are unchecked.
 */
open class NetworkClientException : RuntimeException {
    constructor(message: String, cause: Throwable?) : super(message, cause)

    /**
     * code is the HTTP status when one exists, 0 for failures without a response.
     */
    constructor(message: String, cause: Throwable?, code: Int) : super(message, cause) {
        this.code = code
    }

    var code: Int = 0
        private set
}

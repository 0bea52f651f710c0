package com.tech.bazaar.network.api.exception

/**
 * Fixed message and no cause, so nothing about the underlying failure is kept.
 */
class NoInternetException() : NetworkClientException("No internet connection detected", null) {
    /** code is 0: no response exists when the check fails. */
    constructor(code: Int) : this()
}

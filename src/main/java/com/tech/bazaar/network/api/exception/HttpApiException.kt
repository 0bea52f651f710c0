/*
 * Wraps an HTTP API failure with its status, backend error code and parsed error response; the
 * message is taken from the response, else from the cause.
 */
package com.tech.bazaar.network.api.exception

import com.tech.bazaar.network.api.ErrorResponse

class HttpApiException(
    val statusCode: Int,
    errorCode: String,
    cause: RuntimeException,
    val errorResponse: ErrorResponse
) : NetworkClientException(
    message = messageOf(cause, errorResponse),
    cause = cause
) {
    val backendCode: String = errorCode

    companion object {
        private fun messageOf(e: Throwable, response: ErrorResponse): String {
            var msg: String? = response.message
            
            // A blank message falls back to the last listed error, or to null when the list is
            // empty.
            if (msg.isNullOrBlank()) {
                msg = response.errors.lastOrNull()
            }
            
            if (msg.isNullOrBlank()) {
                msg = "${e::class.simpleName} ${e.message}"
            }
            return msg
        }
    }
}

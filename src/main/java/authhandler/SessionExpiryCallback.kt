/*
 * Logs a refresh_token_not_valid event that carries the refusing HTTP status under the "status"
 * key.
 */
package authhandler

import logging.EventLogger

/**
 * Told by the OkHttp authenticator when the backend refused the refresh token.
 */
class SessionExpiryCallback(private val eventLogger: EventLogger) {
    fun onSessionExpired(statusCode: Int) {
        eventLogger.log("refresh_token_not_valid", hashMapOf("status" to statusCode))
    }
}

package utils

import app.campaign.CookieStore

/**
 * Logs a throwable through the logger's connectivityLogger as a RuntimeException, wrapping any
 * other type. The data map always has the event name and adds the message only when it is
 * non-null.
 */
object AppUtils {
    /**
     * Sends one failure to the client's logger under the given event name.
     */
    fun reportException(logger: CookieStore, event: String, error: Throwable) {
        val data = HashMap<String, Any>()
        data["event"] = event
        error.message?.let { data["message"] = it }
        logger.connectivityLogger.logError(
            error as? RuntimeException ?: RuntimeException(error),
            event,
            data,
        )
    }
}

package analytics

import logging.EventLogger

class AnalyticsTracker(
    private val eventLogger: EventLogger
)
{
    /**
     * Passes eventName through even when null; the logger decides what a null name means.
     */
    fun logEvent(eventName: String?, properties: HashMap<String, Any?>) {
        eventLogger.log(eventName, properties)
    }

    /**
     * Key names carry the BZ_ prefix and mixed casing; dashboards matching them need exact
     * spelling.
     */
    fun buildErrorProperties(
        httpCode: Int,
        backendCode: Int,
        message: String
    ): HashMap<String, Any?> {
        return hashMapOf(
            "BZ_httpCode" to httpCode,
            "BZ_backendCode" to backendCode,
            "BZ_ErrorMessage" to message
        )
    }
}

/*
 * Sends profile API failures to the analytics tracker as one "profile_api_error" event holding the
 * code and both messages.
 */
package analytics7

import analytics6.AnalyticsTracker

class ProfileErrorReporter(
    private val analytics: AnalyticsTracker,
) : ErrorReporter {

    override fun reportError(code: String, message: String, customMessage: String) {
        // Each argument becomes its own property, and empty values are passed on as they are.
        analytics.track(
            eventName  = "profile_api_error",
            properties = hashMapOf(
                "ErrorCode"    to code,
                "ErrorMessage" to message,
                "CustomMessage"            to customMessage)
        )
    }
}

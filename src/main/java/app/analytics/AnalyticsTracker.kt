/*
 * Sends each user action to the underlying tracker under a fixed event name, with either an empty
 * property map or a single property.
 */
package app.analytics

import analytics6.AnalyticsTracker as EventTracker

// Simple implementation that just uses analytics
class AnalyticsTracker(
    private val analytics: EventTracker
) : AnalyticsEvents {

    override fun logTamamRecordsClicked() {
        analytics.track(
            "clicked_tamam_records",
            HashMap()
        )
    }

    override fun logBatwaServiceClicked(type: String) {
        analytics.track(
            "batwa_service_clicked",
            hashMapOf<String, Any?>("Type" to type)
        )
    }

    /**
     * The source property is always the guest wallet screen, whichever screen makes the call.
     */
    override fun logLoginClicked() {
        analytics.track(
            "login_clicked",
            hashMapOf<String, Any?>("propertyPageSource" to "GUEST_WALLET_SCREEN")
        )
    }

    override fun logPaymentMethodsClicked() {
        analytics.track(
            "payment_methods_clicked",
            HashMap()
        )
    }
}

package app.analytics

// Simple interface with only the analytics methods
interface AnalyticsEvents {
    /**
     * Each call records one click event with fixed names.
     */
    fun logTamamRecordsClicked()
    fun logBatwaServiceClicked(type: String)
    fun logLoginClicked()
    fun logPaymentMethodsClicked()
}

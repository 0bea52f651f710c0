package app.billing.theme

/**
 * Supplies one bundled set of bill payment theme values.
 */
interface BillPaymentThemeProvider {
    fun getThemeContent(): BillPaymentThemeContent
}

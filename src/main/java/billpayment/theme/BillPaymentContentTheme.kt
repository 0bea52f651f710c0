/*
 * Bundles nine styling sections into one immutable value, which DefaultThemes supplies as a
 * composition local fallback.
 */
package billpayment.theme

internal data class BillPaymentContentTheme(
    val toolbar: Toolbar,
    val listView: ListView,
    val dialog: Dialog,
    val fontStyle: FontStyle,
    val analyticsAmount: AnalyticsAmount,
    val buttonStyle: ButtonStyle,
    val cardStyle: CardStyle,
    val errorMessageStyle: ErrorMessageStyle,
    val dateFormat: DateFormat,
)

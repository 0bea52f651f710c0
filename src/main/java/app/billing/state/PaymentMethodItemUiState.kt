/*
 * Describes one payment method row in a list.
 */
package app.billing.state

data class PaymentMethodItemUiState(
    val image: PaymentMethod2,
    val text: String,
    val message: String?,
    val total: String,
    val showDivider: Boolean
) {
    /**
     * Shorter form that leaves message null and hides the divider.
     */
    constructor(
        image: PaymentMethod2,
        text: String,
        total: String
    ) : this(image, text, null, total, false)
}

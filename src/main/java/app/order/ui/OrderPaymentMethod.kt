/*
 * Pairs one payment method type with its amount and an optional card instrument id.
 */
package app.order.ui

data class OrderPaymentMethod(
    val type: PaymentMethod,
    val amount: String,
    val cardInstrumentId: String = ""
)

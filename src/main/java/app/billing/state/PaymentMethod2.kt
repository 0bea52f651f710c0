/*
 * Payment kinds paired with PaymentMethod's type. BillingViewModel's summary uses only CASH.
 */
package app.billing.state

enum class PaymentMethod2 {
    CASH,
    CARD,
    CARD_VISA,
    CARD_MASTERCARD,
    WALLET,
    CREDIT
}

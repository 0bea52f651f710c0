/*
 * Gives each payment method two fixed display texts: a label and a paid-with text.
 */
package app.order.ui

enum class PaymentMethod {
    CASH_ON_DELIVERY,
    BAZAAR_COINS,
    CREDIT_CARD,
    CREDIT,
    CARD_PAYMENT;

    /**
     * Both label functions differ only for CASH_ON_DELIVERY. Because when is exhaustive, adding a
     * constant forces both to be updated.
     */
    fun getLabel(): String {
        return when (this) {
            CASH_ON_DELIVERY -> "Cash on delivery"
            BAZAAR_COINS -> "Bazaar coins"
            // CREDIT_CARD and CARD_PAYMENT are separate constants with different texts.
            CREDIT_CARD -> "Credit card"
            CREDIT -> "Credit"
            CARD_PAYMENT -> "Debit/Credit card"
        }
    }

    fun getPaidWithText(): String {
        return when (this) {
            CASH_ON_DELIVERY -> "Cash/Card on delivery"
            BAZAAR_COINS -> "Bazaar coins"
            CREDIT_CARD -> "Credit card"
            CREDIT -> "Credit"
            CARD_PAYMENT -> "Debit/Credit card"
        }
    }
}

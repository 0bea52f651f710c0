/*
 * Represents one payment option, either a pay-on-delivery method or a saved card, as a
 * serializable value. fromInstrumentsResponse builds the saved-card entries: it sorts the
 * response's instruments, keeps at most MAX_CARDS and maps each one to a CARD_PAYMENT entry. label
 * and caption derive display text from the type. labelFor returns a key string: the instrument id
 * for cards, otherwise the enum name.
 */
package com.tech.bazaar.shared.billing.data.model

import app.billing.state.PaymentMethod2 as BillingViewPayment
import kotlinx.serialization.Serializable

@Serializable
data class PaymentMethod(
    val id: PaymentMethodType,
    val imageId: BillingViewPayment,
    val cardNumber: String? = null,
    val cardHolderName: String? = null,
    val cardType: String? = null,
    val cardNetwork: String? = null,
    val instrumentId: String? = null,
    val primary: Boolean = false,
) {


    enum class PaymentMethodType(val value: String) {
        CASH_ON_DELIVERY("CASH_ON_DELIVERY"),
        CARD_ON_DELIVERY("CARD_ON_DELIVERY"),
        CARD_PAYMENT("CARD_PAYMENT");

        /**
         * Only CARD_ON_DELIVERY has a caption; the other types return null.
         */
        val caption: String?
            get() = when (this) {
                CARD_ON_DELIVERY -> "Our rider will bring card machine at time of delivery"
                else -> null
            }
    }

    val label: String
        get() = when (id) {
            PaymentMethodType.CASH_ON_DELIVERY -> "Cash on delivery"
            PaymentMethodType.CARD_ON_DELIVERY -> "Card on delivery"
            // The network was capitalized at construction, so "visa" shows as "Visa"; a card
            // without a network gets an empty label.
            PaymentMethodType.CARD_PAYMENT -> cardNetwork ?: ""
        }

    companion object {
        /**
         * The cap is applied after sorting, so the comparator decides which cards are kept when
         * there are more than five.
         */
        private const val MAX_CARDS = 5

        fun fromInstrumentsResponse(fetchInstrumentsResponse: com.tech.bazaar.shared.payment.data.model.FetchInstrumentsResponse): ArrayList<PaymentMethod> {
            // The image check compares the raw network before capitalization, so only an exact
            // "mastercard" gets the Mastercard image and every other network gets the Visa image.
            return fetchInstrumentsResponse.paymentInstruments.sortedWith(order.summary.InstrumentDefaultComparator<Any>()).take(MAX_CARDS)
                .map { instrument ->
                    PaymentMethod(
                        id = PaymentMethodType.CARD_PAYMENT,
                        imageId = if (instrument.cardNetwork == "mastercard") BillingViewPayment.CARD_MASTERCARD else BillingViewPayment.CARD_VISA,
                        cardNumber = instrument.lastFourDigits,
                        cardHolderName = instrument.cardHolderName,
                        cardType = instrument.instrumentType,
                        cardNetwork = instrument.cardNetwork.replaceFirstChar { it.uppercaseChar() },
                        instrumentId = instrument.instrumentId,
                        primary = instrument.isDefault,
                    )
                }
                .toCollection(ArrayList())
        }

        /**
         * Returns the instrument id for card payments, otherwise the [PaymentMethodType] name;
         * an empty string when nothing is available.
         */
        fun labelFor(method: PaymentMethod?): String =
            when (method?.id) {
                // A card without an instrumentId yields an empty string rather than falling back
                // to the type name.
                PaymentMethodType.CARD_PAYMENT -> method.instrumentId ?: ""
                else -> method?.id?.name ?: ""
            }

    }
}

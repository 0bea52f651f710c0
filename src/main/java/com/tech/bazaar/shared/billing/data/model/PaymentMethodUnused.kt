package com.tech.bazaar.shared.billing.data.model

import com.tech.bazaar.shared.billing.presentation.BillingViewPayment
import com.tech.bazaar.shared.payment.data.model.FetchInstrumentsResponse
import order.summary.InstrumentDefaultComparator

/**
 * What PaymentMethod's companion held for the saved cards (moved here verbatim; out of the build, see
 * build-exclude.txt): FetchInstrumentsResponse and BillingViewPayment are in no file, and nothing in the
 * build lists saved cards.
 */
object PaymentMethodUnused {
        private const val MAX_CARDS = 5

        fun fromInstrumentsResponse(fetchInstrumentsResponse: FetchInstrumentsResponse): ArrayList<PaymentMethod> {
            // Instruments are sorted before the cut to MAX_CARDS, so the comparator decides which
            // cards survive; with 8 instruments, only the first 5 in comparator order are kept.
            return fetchInstrumentsResponse.paymentInstruments.sortedWith(InstrumentDefaultComparator()).take(MAX_CARDS)
                .map { rowMap ->
                    PaymentMethod(
                        id = PaymentMethodType.CARD_PAYMENT,
                        imageId = if (rowMap.cardNetwork == "mastercard") BillingViewPayment.CARD_MASTERCARD else BillingViewPayment.CARD_VISA,
                        cardNumber = rowMap.lastFourDigits,
                        cardHolderName = rowMap.cardHolderName,
                        cardType = rowMap.instrumentType,
                        cardNetwork = rowMap.cardNetwork.replaceFirstChar { it.uppercaseChar() },
                        instrumentId = rowMap.instrumentId,
                        primary = rowMap.isDefault,
                    )
                }
                .toCollection(ArrayList())
        }
}

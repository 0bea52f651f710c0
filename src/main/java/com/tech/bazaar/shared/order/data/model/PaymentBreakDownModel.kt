/*
 * Serializable split of one payment across wallet, cash, credit and card, plus a credit charge and
 * card instrument id.
 */
package com.tech.bazaar.shared.order.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PaymentBreakDownModel(
    var walletAmount: Double? = 0.0,
    var cashAmount: Double? = 0.0,
    var creditAmount: Double? = 0.0,
    var creditCharge: Double? = 0.0,
    var cardAmount: Double? = 0.0,
    var cardInstrumentId: String? = "",
) {
    companion object
}

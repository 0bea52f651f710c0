/*
 * Serializable request body whose customerId defaults to null and paymentMode to "CARD" when
 * omitted.
 */
package com.tech.bazaar.shared.payment.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CreateInstrumentRequest(
    var consentId: String,
    var customerId:String?= null,
    var paymentMode: String = "CARD"
)

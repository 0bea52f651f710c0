package com.tech.bazaar.shared.payment.data.model

import kotlinx.serialization.Serializable

/** The customer's saved cards (GET /v1/payment/card/instruments). */
@Serializable
data class FetchInstrumentsResponse(val paymentInstruments: List<InstrumentDetailsResponse> = emptyList())

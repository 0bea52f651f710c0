package com.tech.bazaar.shared.payment.data.model

import kotlinx.serialization.Serializable

/** One saved card: its last four digits only. */
@Serializable
data class InstrumentDetailsResponse(
    val instrumentId: String,
    val lastFourDigits: String,
    val cardHolderName: String? = null,
    val instrumentType: String? = null,
    val cardNetwork: String = "",
    val isDefault: Boolean = false,
)

/*
 * Serializable body pairing an instrument ID with its active and default flags.
 */
package com.tech.bazaar.shared.payment.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateInstrumentRequest(
    var instrumentId: String,
    var isActive: Boolean,
    var isDefault: Boolean
)

/*
 * Serializable charges whose platform fee defaults to zero when the field is missing.
 */
package com.tech.bazaar.shared.config.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ServiceCharges(
    val platformFees: Double? = 0.0,
    val deliveryFeeSlabs: List<DeliveryFeeSlab>?,
)

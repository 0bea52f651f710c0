/*
 * Serializable order value limits and optional service charges, with accessors that fall back to
 * zero fees.
 */
package com.tech.bazaar.shared.config.data.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderConfigurationResponseModel(
    val minOrderValue: Double,
    val serviceCharges: ServiceCharges?,
    val maxOrderValue: Double,
    val configFetchedAt: Long = 0L,
) {
    /**
     * Uses only the first slab, so a null or empty list yields a slab of three zeros.
     */
    fun firstDeliveryFeeOrDefault(): DeliveryFeeSlab = serviceCharges?.deliveryFeeSlabs?.firstOrNull()
        ?: DeliveryFeeSlab(0.0, 0.0, 0.0)

    fun platformFee(): Double = serviceCharges?.platformFees ?: 0.0
}

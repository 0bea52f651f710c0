/*
 * Holds one product line as returned by the server, with its ids, quantity, three prices, stock,
 * promotion and price tiers.
 */
package com.tech.bazaar.shared.catalog.basket.data.model

import com.tech.bazaar.shared.catalog.product.data.model.TierModel
import kotlinx.serialization.Serializable

/**
 * Only tierGroupId and tiers have defaults, so input without them still decodes, while every other
 * field must be present.
 */
@Serializable
data class ProductDetailsResponse(
    val productId: String,
    val variantId: String,
    val quantity: Int,
    val actualPrice: Double,
    val retailPrice: Double,
    val discountedPrice: Double,
    val availableStock: Long,
    val promoId: String,
    val tierGroupId: String = "",
    val tiers: List<TierModel> = emptyList(),
)

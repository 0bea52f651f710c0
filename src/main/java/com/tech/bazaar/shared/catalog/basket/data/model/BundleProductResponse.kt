/*
 * Serializable record for one product in a bundle, holding bundle, variant and product ids, three
 * prices, quantity per bundle, total quantity and available stock.
 */
package com.tech.bazaar.shared.catalog.basket.data.model

import kotlinx.serialization.Serializable

@Serializable
data class BundleProductResponse(
    val bundleId: String,
    val variantId: String,
    val productId: String,
    val actualPrice: Double,
    val retailPrice: Double,
    val discountedPrice: Double,
    val quantityInABundle: Int,
    val totalQuantity: Int,
    val availableStock: Long
)

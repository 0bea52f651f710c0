/*
 * Models one basket bundle decoded from JSON, with its quantity, available stock, unit and total
 * prices, and the products it contains.
 */
package com.tech.bazaar.shared.catalog.basket.data.model

import kotlinx.serialization.Serializable

@Serializable
data class BundleDetailResponse(
    val bundleId: String,
    val quantity: Int,
    val availableStock: Long,
    val actualPrice: Double,
    val discountedPrice: Double,
    val totalActualPrice: Double,
    val totalDiscountedPrice: Double,
    val bundleProducts: List<BundleProductResponse>
)

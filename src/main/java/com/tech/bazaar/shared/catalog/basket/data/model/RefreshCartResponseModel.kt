/*
 * Serializable response for a refreshed basket, carrying the order amount alongside product and
 * bundle detail lists.
 */
package com.tech.bazaar.shared.catalog.basket.data.model

import kotlinx.serialization.Serializable

@Serializable
data class RefreshCartResponseModel(
    val orderAmount: OrderAmountResponse,
    val products: List<ProductDetailsResponse>,
    val bundles: List<BundleDetailResponse>,
)

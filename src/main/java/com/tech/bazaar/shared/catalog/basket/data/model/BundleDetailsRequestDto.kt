/*
 * Serializable request naming one bundle and, for each product in it, its variant and its quantity
 * in the basket.
 */
package com.tech.bazaar.shared.catalog.basket.data.model

import kotlinx.serialization.Serializable

@Serializable
data class BundleDetailsRequestDto(
    val bundleId: String,
    val bundleProducts : List<BundleProductRequestDto>
){
    @Serializable
    data class BundleProductRequestDto(
        val productId : String,
        val variantId : String,
        val quantityInBasket : Int
    )
}

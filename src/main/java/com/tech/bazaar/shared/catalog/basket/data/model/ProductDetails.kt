/*
 * Serializable basket item holding product id, variant id and quantity; id uses the JSON key
 * productId.
 */
package com.tech.bazaar.shared.catalog.basket.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductDetails(
    @SerialName("productId")
    val id: String,
    val variantId: String,
    val quantity: Int,
)

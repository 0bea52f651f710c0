/*
 * Serializable price tier pairing a minimum quantity with its price.
 */
package com.tech.bazaar.shared.catalog.product.data.model

import kotlinx.serialization.Serializable

@Serializable
data class TierModel(
    val minimumQuantity: Int,
    val price: Double,
)

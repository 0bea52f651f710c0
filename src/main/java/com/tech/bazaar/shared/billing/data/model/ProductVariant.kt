/*
 * Serializable variant record whose fields all have defaults, so decoding tolerates missing keys
 * and yields empty strings or zeros.
 */
package com.tech.bazaar.shared.billing.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ProductVariant(
    val id: String = "",
    val bundleId: String = "",
    val unitPrice: Double = 0.0,
    val unitDiscountedPrice: Double = 0.0,
    val name: String = "",
    val quantity: Int = 0
)

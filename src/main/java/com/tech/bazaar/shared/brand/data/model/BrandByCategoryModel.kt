/*
 * Serializable brand-count pair: brandId must be present when decoding, while totalProducts falls
 * back to zero.
 */
package com.tech.bazaar.shared.brand.data.model

import kotlinx.serialization.Serializable

@Serializable
data class BrandByCategoryModel(
    val brandId: String,
    val totalProducts: Int = 0
)

/*
 * Serializable brand record: id, name and image must be present, while the promo flag defaults to
 * false.
 */
package com.tech.bazaar.shared.brand.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BrandResponseModel(
    val id: String,
    val name: String,
    @SerialName("imageURL")
    val imageUrl: String,
    val isPromoApplied: Boolean = false,
)

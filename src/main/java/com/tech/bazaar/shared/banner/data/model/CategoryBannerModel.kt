/*
 * Serializable category banner. The JSON key imageUrlV1 maps to imageV1, and an absent image or
 * product ID list defaults to null or an empty list.
 */
package com.tech.bazaar.shared.banner.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CategoryBannerModel(
    val title: String,
    val category: String,
    val categoryId: String,
    val brand: String,
    @SerialName("imageUrlV1")
    val imageV1: String? = null,
    val productIds: ArrayList<String>? = arrayListOf(),
)

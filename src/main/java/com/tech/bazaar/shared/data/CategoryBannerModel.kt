/*
 * Describes a category banner read with kotlinx serialization, each property mapped to the JSON
 * key named in its SerialName, so imageV1 comes from imageUrlV1.
 */
package com.tech.bazaar.shared.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if title, category, categoryId or brand is absent; imageV1 defaults to null and
 * productIds to an empty list.
 */
@Serializable
data class CategoryBannerModel(
    @SerialName("title")
    val title: String,
    @SerialName("category")
    val category: String,
    @SerialName("categoryId")
    val categoryId: String,
    @SerialName("brand")
    val brand: String,
    @SerialName("imageUrlV1")
    val imageV1: String? = null,
    @SerialName("productIds")
    val productIds: ArrayList<String>? = ArrayList()
)

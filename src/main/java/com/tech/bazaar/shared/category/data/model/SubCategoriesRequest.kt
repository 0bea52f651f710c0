package com.tech.bazaar.shared.category.data.model

import kotlinx.serialization.Serializable

/**
 * The brands whose sub-categories are asked for, with the city and store type they are sold in.
 */
@Serializable
data class SubCategoriesRequest(
    val brandIds: ArrayList<String>,
    val cityId: String,
    val storeType: String,
)

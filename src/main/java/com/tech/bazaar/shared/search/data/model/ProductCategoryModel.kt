package com.tech.bazaar.shared.search.data.model

import kotlinx.serialization.Serializable

/**
 * A category of the search's matches (SearchResponse.categories), named by its sub-category.
 */
@Serializable
data class ProductCategoryModel(val subCategory: String)

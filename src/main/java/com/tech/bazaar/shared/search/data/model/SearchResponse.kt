/*
 * Describes a search reply that kotlinx.serialization decodes, where the JSON key "result" fills
 * results, next to an exact-match flag and categories.
 */
package com.tech.bazaar.shared.search.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SearchResponse(
    @SerialName("result") val results: List<SearchResponseDataModel>,
    val isExactMatchAvailable: Boolean,
    val categories : List<ProductCategoryModel>,
    val filteredCategory : String
)

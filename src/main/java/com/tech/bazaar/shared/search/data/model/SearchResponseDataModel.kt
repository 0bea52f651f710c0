/*
 * Describes one serializable group within a search reply: its type, search source, products and a
 * hasMore flag, as listed in SearchResponse.results.
 */
package com.tech.bazaar.shared.search.data.model

import com.tech.bazaar.shared.catalog.product.data.model.ProductSearchModel
import kotlinx.serialization.Serializable

@Serializable
data class SearchResponseDataModel(
    val type : String ,
    val searchSource : String,
    val hasMore : Boolean,
    val products : List<ProductSearchModel>
)

/*
 * Holds two lists of product search results read from JSON. Both default to null, so either key
 * may be absent.
 */
package bazaar.tech.com.categories.model

import bazaar.tech.com.productsearch.model.ProductSearchModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Tells Moshi to use the adapter class named RecommendedProductResponseModelJsonAdapter instead of
 * reflection.
 */
@JsonClass(
	generateAdapter = true
)
data class RecommendedProductResponseModel(@Json(name = "recommendations")
                                           val recommendations: List<ProductSearchModel?>? = null,
                                           @Json(name = "discountRecommendations")
                                           val discountRecommendations: List<ProductSearchModel?>? = null)

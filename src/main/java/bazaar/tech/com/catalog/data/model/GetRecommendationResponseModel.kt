/*
 * Holds a recommendations response read from JSON. A missing "products" key gives an empty
 * recommendedProducts list, while meta and recommendationType have no default and must appear.
 */
package bazaar.tech.com.catalog.data.model

import bazaar.tech.com.catalog.ui.search.model.ProductSearchModel
import bazaar.tech.com.categories.model.Meta
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import recommendation.RecommendationType

@JsonClass(generateAdapter = true)
data class GetRecommendationResponseModel(
    @Json(name = "products")
    val recommendedProducts: List<ProductSearchModel> = listOf(),

    @Json(name = "meta")
    val meta: Meta,

    @Json(name = "recommendationType")
    val recommendationType: RecommendationType
)

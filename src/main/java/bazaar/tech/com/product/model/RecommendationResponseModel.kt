/*
 * Response holding a product list, a Meta whose offset defaults to 0, and the recommendation type.
 * All three top-level fields are required.
 */
package bazaar.tech.com.product.model

import bazaar.tech.com.catalog.ui.search.model.ProductSearchModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import recommendation.RecommendationType

@JsonClass(generateAdapter = true)
data class RecommendationResponseModel(
    @Json(name = "products")
    val products: List<ProductSearchModel>,
    @Json(name = "meta")
    val meta: Meta,
    @Json(name = "recommendationType")
    val recommendationType: RecommendationType
) {
    data class Meta(
        val offset: Int = 0
    )
}

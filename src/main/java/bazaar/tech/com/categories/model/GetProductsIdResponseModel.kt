/*
 * Response model pairing a user id and version with the list of product ids returned for them.
 */
package bazaar.tech.com.categories.model

import com.squareup.moshi.Json

data class GetProductsIdResponseModel(
        @Json(name = "userId") val userid: String,
        @Json(name = "version") val version: String,
        @Json(name = "products") val productsId: List<ProductsId>

        ) {
    data class ProductsId(@Json(name = "id") val id: String)
    enum class RecommendationType {
        DISCOUNT_RECOMMENDATION, RECOMMENDATION
    }
}

/*
 * Wraps one ProductRequestModel as the single JSON field promotedProductsRequestModel.
 */
package bazaar.tech.com.product.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserPromoRequestModel(
    @Json(name = "promotedProductsRequestModel")
    val promotedProductsRequestModel : ProductRequestModel,
)

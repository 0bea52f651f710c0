/*
 * Brand record with an id, a name and an image link; the JSON key imageURL maps to imageUrl, and
 * isPromoApplied defaults to false.
 */
package bazaar.tech.com.product.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrandModel(
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "imageURL")
    val imageUrl: String,
    @Json(name = "isPromoApplied")
    val isPromoApplied: Boolean = false
)

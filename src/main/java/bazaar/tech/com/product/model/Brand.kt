/*
 * Brand identifier with its product count, which is 0 when the JSON leaves it out.
 */
package bazaar.tech.com.product.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Brand(
    @Json(name = "brandId")
    val brandId: String,
    @Json(name = "totalProducts")
    val totalProducts: Int = 0
)

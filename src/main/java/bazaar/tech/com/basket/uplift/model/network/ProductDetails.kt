/*
 * Holds a product request line: the product and variant ids plus an integer quantity, with id
 * mapped to the key "productId".
 */
package bazaar.tech.com.basket.uplift.model.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductDetails(
    @Json(name = "productId")
    val id: String,
    @Json(name = "variantId")
    val variantId: String,
    @Json(name = "quantity")
    val quantity: Int
)

/*
 * Describes a request body that names one bundle and lists, for each of its products, the product
 * id, the variant id and the quantity in the basket. Every field is required.
 */
package bazaar.tech.com.basket.uplift.model.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BundleDetailsRequestDto(
    @Json(name = "bundleId")
    val bundleId: String,
    @Json(name = "bundleProducts")
    val bundleProducts: List<BundleProductRequestDto>,
) {
    @JsonClass(generateAdapter = true)
    data class BundleProductRequestDto(
        @Json(name = "productId")
        val productId: String,
        @Json(name = "variantId")
        val variantId: String,
        @Json(name = "quantityInBasket")
        val quantityInBasket: Int,
    )
}

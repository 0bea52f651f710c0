/*
 * Line item for a product variant with prices and quantity; every field has a default, so JSON may
 * omit any key.
 */
package bazaar.tech.com.taxes.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductVariant(
    @Json(name = "id") val id: String = "",
    @Json(name = "bundleId") val bundleId: String = "",
    @Json(name = "unitPrice") val unitPrice: Double = 0.0,
    @Json(name = "unitDiscountedPrice") val unitDiscountedPrice: Double = 0.0,
    @Json(name = "name") val name: String = "",
    @Json(name = "quantity") val quantity: Int = 0,
)

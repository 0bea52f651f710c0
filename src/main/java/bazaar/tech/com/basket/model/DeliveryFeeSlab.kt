/*
 * Describes one delivery fee band with min and max bounds and its fee, all required numbers.
 */
package bazaar.tech.com.basket.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryFeeSlab(
    @Json(name = "min") val min: Double,
    @Json(name = "max") val max: Double,
    @Json(name = "fee") val fee: Double
)

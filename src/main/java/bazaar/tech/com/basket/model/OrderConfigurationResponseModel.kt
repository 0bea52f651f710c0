/*
 * Holds order configuration read from JSON: required minimum and maximum order values and optional
 * ServiceCharges.
 */
package bazaar.tech.com.basket.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class OrderConfigurationResponseModel(
    @Json(name = "minOrderValue")
    val minOrderValue: Double,
    @Json(name = "serviceCharges")
    val serviceCharges: ServiceCharges?,
    @Json(name = "maxOrderValue")
    val maxOrderValue: Double,
)

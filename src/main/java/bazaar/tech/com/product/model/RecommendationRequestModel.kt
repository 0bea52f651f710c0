/*
 * Holds the four values of a recommendation request; Moshi's generated adapter reads and writes
 * each one under the JSON key named in its @Json annotation.
 */
package bazaar.tech.com.product.model

import com.dorbelia.data.ZoneInfoModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendationRequestModel(
    @Json(name = "version")
    val version: String,
    @Json(name = "discountVersion")
    val discountVersion: String,
    @Json(name = "userId")
    val userId: String,
    @Json(name = "zoneInfo")
    val zoneInfo: ZoneInfoModel
)

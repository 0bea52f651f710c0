/*
 * JSON model holding one numeric reward under the key "value".
 */
package bazaar.tech.com.campaign.data.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardResponse(
    @Json(name = "value") val value: Double,
)

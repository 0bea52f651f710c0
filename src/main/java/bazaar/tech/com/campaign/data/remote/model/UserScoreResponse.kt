/*
 * Numeric progress with reward and target lists; rewardResponse is read from JSON key "rewards".
 */
package bazaar.tech.com.campaign.data.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserScoreResponse(
    @Json(name = "progress") val progress: Double,
    @Json(name = "rewards") val rewardResponse: List<RewardResponse>,
    @Json(name = "targets") val targets: List<TargetResponse>,
)

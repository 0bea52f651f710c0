/*
 * Describes one milestone of a campaign: its targets, rewards, position, status and progress. No
 * property has a default or is nullable, so every key must be present and non-null.
 */
package bazaar.tech.com.campaign.data.remote.model

import com.dorbelia.database.entity.TaskStatus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MileStoneResponse(
    @Json(name = "id") val id: String,
    @Json(name = "targets") val targets: List<TargetResponse>,
    @Json(name = "position") val position: Int,
    @Json(name = "reward") val reward: List<RewardResponse>,
    @Json(name = "status") val status: TaskStatus,
    @Json(name = "progress") val progress: Double
)

package bazaar.tech.com.campaign.data.remote.model

import com.dorbelia.database.entity.CampaignStatus
import com.dorbelia.database.entity.CampaignType

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * None of the properties has a default or is nullable, so the JSON must contain every key with a
 * non-null value. The enum fields must decode into CampaignType, CampaignStatus and
 * TaskStatus.
 */
@JsonClass(generateAdapter = true)
data class CampaignResponseDto(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "campaignType") val campaignType: CampaignType,
    @Json(name = "startDate") val startDate: String,
    @Json(name = "endDate") val endDate: String,
    @Json(name = "status") val status: CampaignStatus,
    @Json(name = "finalTarget") val finalTarget: List<TargetResponse>,
    @Json(name = "finalReward") val finalReward: List<RewardResponse>,
    @Json(name = "milestones") val milestones: List<MileStoneResponse>,
    @Json(name = "score") val score: UserScoreResponse,
    @Json(name = "videoId") val videoId: String,
    @Json(name = "audioUrl") val audioUrl: String,
    @Json(name = "isCampaignUpdatedRecently") val isCampaignUpdatedRecently: Boolean
)

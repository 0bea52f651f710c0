/*
 * Holds a campaign-update reply; each of the three properties has a default, so any key may be
 * absent from the JSON.
 */
package bazaar.tech.com.campaign.data.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CampaignUpdateResponseDTO(
    @Json(name = "latestCumulativeReward") val latestCumulativeReward: Double = 0.0,
    @Json(name = "lastUpdatedSince") val lastUpdatedSince: Long = 0,
    @Json(name = "isCampaignUpdated") val isCampaignUpdated: Boolean = false
)

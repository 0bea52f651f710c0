package com.tech.bazaar.shared.campaign.data.remote.model

import com.dorbelia.database.entity.FulfillmentStatus
import com.dorbelia.database.entity.StockMovementType
import kotlinx.serialization.Serializable

/**
 * A campaign with its milestones and the customer's score (the ladder game's
 * GET /v1/campaign-bff/user/campaign/{id}); the JSON names are those of the Moshi
 * bazaar/tech/com/campaign/data/remote/model/CampaignResponseDto. Its campaign type and status are the
 * stored campaign's (CampaignTypeConverter, CampaignStatusConverter).
 */
@Serializable
data class CampaignResponseDto(
    val id: String,
    val name: String,
    val campaignType: StockMovementType,
    val startDate: String,
    val endDate: String,
    val status: FulfillmentStatus,
    val finalTarget: List<TargetResponse>,
    val finalReward: List<RewardResponse>,
    val milestones: List<MileStoneResponse>,
    val score: UserScoreResponse,
    val videoId: String,
    val audioUrl: String,
    val isCampaignUpdatedRecently: Boolean,
)

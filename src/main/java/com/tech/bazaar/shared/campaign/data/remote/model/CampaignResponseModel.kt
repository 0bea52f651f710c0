/*
 * Maps the campaign endpoint's JSON onto Kotlin types with kotlinx.serialization: the body's list
 * of cycles, each with its target, progress, reward and dates, and the campaign it belongs to.
 * Every property here has no default, so a missing key fails the whole decode.
 */
package com.tech.bazaar.shared.campaign.data.remote.model

import com.tech.bazaar.shared.data.CustomerCampaignStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The customer's campaign cycles (GET /v1/customer/campaign/{planType}); the JSON names are the
 * ones the Moshi adapters of bazaar/tech/com/cms/model read.
 */
@Serializable
data class CampaignResponseModel(
    @SerialName("body") val campaignDetails: List<CampaignCycle>,
) {
    /**
     * A cycle's dates stay as the text that was sent, currentDate included.
     */
    @Serializable
    data class CampaignCycle(
        @SerialName("id") val campaignCycleId: String,
        val target: Double,
        val achieved: Double,
        @SerialName("rewardAmount") val reward: Double,
        @SerialName("active") val isActive: Boolean,
        val startDate: String,
        val endDate: String,
        @SerialName("campaign") val currentCampaign: CurrentCampaign,
        val currentDate: String,
        val customerCampaignStatus: CustomerCampaignStatus,
    ) {
        @Serializable
        data class CurrentCampaign(
            @SerialName("id") val campaignId: String,
            val title: String,
            val description: String,
            val startDate: String,
            val endDate: String,
        )
    }
}

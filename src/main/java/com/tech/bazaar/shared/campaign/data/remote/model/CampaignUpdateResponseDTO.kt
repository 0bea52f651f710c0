/*
 * Serializable campaign update result whose fields all have defaults, so absent JSON keys decode
 * as zero or false.
 */
package com.tech.bazaar.shared.campaign.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class CampaignUpdateResponseDTO(
    val latestCumulativeReward: Double = 0.0,
    val lastUpdatedSince: Long = 0,
    val isCampaignUpdated: Boolean = false
)

/*
 * The status goes through CampaignOrderStatusSerializer, so that serializer, not the enum's
 * default one, decides which constant a status string becomes.
 */
package com.tech.bazaar.shared.campaign.data.remote.model

import kotlinx.serialization.Serializable

/**
 * A campaign's order status; an empty status string decodes as UNKNOWN.
 */
@Serializable
data class CampaignOrderStatusResponse(
    @Serializable(with = CampaignOrderStatusSerializer::class)
    val status: CampaignOrderStatus
) {
    @Serializable
    enum class CampaignOrderStatus {
        OPEN,
        COMPLETED,
        UNKNOWN
    }
}

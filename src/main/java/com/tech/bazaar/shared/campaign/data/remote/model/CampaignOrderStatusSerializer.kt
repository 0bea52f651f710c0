/*
 * Serializes the campaign order status enum by giving the shared defaulting enum serializer the
 * enum class and UNKNOWN as its default.
 */
package com.tech.bazaar.shared.campaign.data.remote.model

import app.catalog.remote.DefaultingEnumSerializer

internal object CampaignOrderStatusSerializer : DefaultingEnumSerializer<CampaignOrderStatusResponse.CampaignOrderStatus>(
    CampaignOrderStatusResponse.CampaignOrderStatus::class,
    CampaignOrderStatusResponse.CampaignOrderStatus.UNKNOWN
)

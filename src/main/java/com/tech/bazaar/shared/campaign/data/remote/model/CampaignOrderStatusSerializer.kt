package com.tech.bazaar.shared.campaign.data.remote.model

import app.catalog.remote.DefaultingEnumSerializer
import kotlin.reflect.KClass

/**
 * Fixes the enum type to CampaignOrderStatus and takes UNKNOWN as its default.
 */
class CampaignOrderStatusSerializer(
    enumClass: KClass<CampaignOrderStatusResponse.CampaignOrderStatus>,
    defaultValue: CampaignOrderStatusResponse.CampaignOrderStatus
) : DefaultingEnumSerializer<CampaignOrderStatusResponse.CampaignOrderStatus>(enumClass, defaultValue) {
    companion object {
        /**
         * Lets Java callers read INSTANCE as a static field rather than through a getter.
         */
        @JvmField
        val INSTANCE = CampaignOrderStatusSerializer(
            CampaignOrderStatusResponse.CampaignOrderStatus::class,
            CampaignOrderStatusResponse.CampaignOrderStatus.UNKNOWN
        )
    }
}

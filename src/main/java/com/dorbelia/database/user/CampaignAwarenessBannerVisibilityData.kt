/*
 * Bundles two campaign counts with a start and end date stored as Long values.
 */
package com.dorbelia.database.user

import kotlinx.serialization.Serializable

/**
 * Every field defaults to zero, so kotlinx.serialization can decode input that leaves keys out.
 */
@Serializable
data class CampaignAwarenessBannerVisibilityData(
    val previousCampaignCount: Int = 0,
    val currentCampaignCount: Int = 0,
    val currentCampaignStartDate: Long = 0L,
    val currentCampaignEndDate: Long = 0L,
)

/*
 * Serializable root of a user's stored state, grouping the campaign updates, banner visibility and
 * milestone progress records.
 */
package com.dorbelia.database.user

import kotlinx.serialization.Serializable

@Serializable
data class UserDatastore(
    val campaignDTO: CampaignUpdatesData,
    val campaignAwarenessBannerVisibilityData: CampaignAwarenessBannerVisibilityData,
    val milestoneProgressData: MilestoneProgressData
)

/*
 * Groups a cumulative reward, two Long values and three Boolean flags into one serializable value.
 */
package com.dorbelia.database.user

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding tolerates missing keys.
 */
@Serializable
data class CampaignUpdatesData(
    val latestCumulativeReward: Double = 0.0,
    val lastUpdatedSince: Long = 0L,
    val isCampaignUpdated: Boolean = false,
    val lastFetchedSince: Long = 0L,
    val isUserNotified: Boolean = false,
    val isRewardBannerNotified: Boolean = false,
)

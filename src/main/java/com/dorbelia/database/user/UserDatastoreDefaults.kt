/*
 * Builds a user record from no-argument constructors of its three parts, so each part takes its
 * default values.
 */
@file:JvmName("UserDatastoreDefaults")

package com.dorbelia.database.user

fun createDefault(): UserDatastore{
    return UserDatastore(
        campaignDTO = CampaignUpdatesData(),
        campaignAwarenessBannerVisibilityData = CampaignAwarenessBannerVisibilityData(),
        milestoneProgressData = MilestoneProgressData()
    )
}

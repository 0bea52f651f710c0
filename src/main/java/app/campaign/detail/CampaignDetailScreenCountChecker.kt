package app.campaign.detail

import app.data.AppStorage
import app.data.FireBaseGet

class CampaignDetailScreenCountChecker(
    private val fireBaseGet: FireBaseGet,
    private val preferences: AppStorage,
) {
    /**
     * Shows the detail screen only while the stored view count is below the remotely configured
     * maximum; a maximum of zero or less always hides it.
     */
    suspend fun shouldShowCampaignDetail(): Boolean {
        val maxCount = fireBaseGet.getScreenCount()

        // A missing key reads as zero, so a fresh install starts below any positive maximum.
        val currentCount = preferences.sharedPreferences.getInt("campaignDetailScreenCount", 0)
        return currentCount < maxCount
    }
}

/*
 * Gates the campaign detail screen on a visit counter kept in config preferences. The screen is
 * shown only while that counter stays below a maximum fetched through FireBaseGet.
 */
package app.campaign.detail

import user.repository.AppStorage
import user.repository.FireBaseGet

class CampaignDetailScreenCountChecker(
    private val fireBaseGet: FireBaseGet,
    private val preferences: AppStorage,
) {
    suspend fun shouldShowCampaignDetail(): Boolean {
        val maxCount = fireBaseGet.fetchCampaignCount()

        val currentCount = preferences.getConfigPreferences().getInt("campaignDetailScreenCount", 0)
        // Example: a stored count of 2 and a maximum of 3 give true, and one more increment makes
        // it false.
        return currentCount < maxCount
    }

    /** Counts a visit of the ladder game (CampaignLadderGameViewModel), which the check above reads. */
    fun incrementCampaignDetailScreenVisitCount() {
        val prefs = preferences.getConfigPreferences()
        prefs.edit().putInt("campaignDetailScreenCount", prefs.getInt("campaignDetailScreenCount", 0) + 1).apply()
    }
}

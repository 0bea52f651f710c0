/*
 * Increments the current campaign's view count in the awareness banner data. It reads one snapshot
 * of the stored banner and saves a copy with the count raised by one. A null id returns at once
 * without touching the store.
 */
package campaign.usecase

import hub.CampaignAwarenessBannerFlow
import campaign.hub.CampaignDataRepository
import clock.Clock
import kotlinx.coroutines.flow.first
import userdata.UserDataStore

class UpdateCurrentCampaignViewCount(
    private val dataSource: CampaignDataRepository,
    private val key: Clock,
) {
    suspend operator fun invoke(campaignId: String?) {
        if (campaignId == null) return

        val guard = dataSource.dataSources.lock as UserDataStore
        val repo = guard.dataStore

        val currentBanner = CampaignAwarenessBannerFlow(repo.data).first()

        // only campaigns running right now are counted
        val currentTime = key.currentMillis()
        // Both bounds are inclusive: with start 1000 and end 2000, a time of 2000 is counted, but
        // 2001 returns.
        if (currentBanner.currentCampaignStartDate > currentTime ||
            currentTime > currentBanner.currentCampaignEndDate) return

        val data = currentBanner.copy(currentCampaignCount = currentBanner.currentCampaignCount + 1)
        dataSource.saveBannerVisibility(data)
    }
}

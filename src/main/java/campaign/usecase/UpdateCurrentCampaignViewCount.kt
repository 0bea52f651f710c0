package campaign.usecase

import hub.CampaignAwarenessBannerFlow
import campaign.hub.CampaignDataRepository
import clock.Clock2
import com.dorbelia.database.user.CampaignAwarenessBannerVisibilityData
import core.flow.AwaitFirst
import storage.PreferenceStore
import userdata.UserDataStore

class UpdateCurrentCampaignViewCount(
    private val dataSource: CampaignDataRepository,
    private val key: Clock2,
) {
    suspend operator fun invoke(campaignId: String?) {
        if (campaignId == null) return

        val guard = dataSource.dataSources.userStore as UserDataStore
        val repo = UserDataStore.storeDelegate.getStore(UserDataStore.storeProperty, guard.context) as PreferenceStore

        // Reads a single snapshot of the banner data, so a concurrent write between read and save
        // can be lost.
        val currentBanner = AwaitFirst.awaitFirst(CampaignAwarenessBannerFlow(repo.data)) as
            CampaignAwarenessBannerVisibilityData

        // only campaigns running right now are counted
        val currentTime = key.currentMillis()
        // Both bounds are inclusive: a time equal to the start or end date still counts.
        if (currentBanner.currentCampaignStartDate > currentTime ||
            currentTime > currentBanner.currentCampaignEndDate) return

        // Increments by one on each qualifying call with a non-null id.
        val data = currentBanner.copy(currentCampaignCount = currentBanner.currentCampaignCount + 1)
        dataSource.saveBannerVisibility(data)
    }
}

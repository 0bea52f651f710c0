package campaign.hub

import analytics.EventTracker
import app.di10.CrashReporter
import campaign.remote.DefaultCampaignRemoteDataSource
import campaignlocal.CampaignLocalDataSource
import campaignrepo.CampaignSyncer
import clock.Clock
import com.dorbelia.database.user.CampaignAwarenessBannerVisibilityData
import hub.CrossProcessLock
import java.util.Locale
import user.datastore.helper.UpdateCampaignAwarenessBannerCoroutine
import user.repository.AppStorage
import userdata.UserDataStore

/**
 * The campaign repository as the application component builds it (AppComponent.campaignRepository());
 * the campaign use cases read its data sources.
 */
class CampaignDataRepository(
    @JvmField val campaignService: DefaultCampaignRemoteDataSource,
    @JvmField val clock: Clock,
    @JvmField val dataSources: CrossProcessLock,
    localDataSource: CampaignLocalDataSource,
    syncer: CampaignSyncer,
    preferences: AppStorage,
    eventTracker: EventTracker,
    locale: Locale,
    crashReporter: CrashReporter,
) {
    /** Replaces the stored awareness-banner visibility with the given value. */
    suspend fun saveBannerVisibility(data: CampaignAwarenessBannerVisibilityData) {
        (dataSources.lock as UserDataStore).dataStore.updateData(UpdateCampaignAwarenessBannerCoroutine(data)::invoke)
    }
}

/*
 * Keeps the stored campaign-awareness banner visibility record in step with campaigns from a
 * remote list, and exposes a query stream of campaigns by type. syncCampaignStart reads the
 * current record from database and compares its start date with the first remote campaign. When
 * the remote one starts later, it writes a replacement through saveVisibility.
 * observeByCampaignType reaches the ObjectBox store through database's channel and returns the
 * query subscription as a Flow.
 */
package campaign.hub

import analytics.providers.AnalyticsEvents
import app.api.SessionStore
import app.di10.CrashReporter
import cache.CacheHolder
import campaign.remote.CampaignDataSource
import clock.Clock
import com.dorbelia.database.entity.CampaignEntityInfo
import com.dorbelia.database.entity.CampaignStatus
import com.dorbelia.database.user.CampaignAwarenessBannerVisibilityData
import com.tech.bazaar.shared.campaign.data.remote.model.CampaignResponseDto
import hub.CrossProcessLock
import io.objectbox.kotlin.toFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import campaign.CampaignRepository
import user.repository.AppStorage
import utils.parseDateMillis

class CampaignBannerVisibilityManager
    constructor(
        private val appScope: CampaignDataSource,
        private val settings: SessionStore,
        private val database: CrossProcessLock,
        private val remoteSource: CacheHolder,
        private val mapper: ItemInsertAdapter,
        private val analytics: AppStorage,
        private val appEvents: AnalyticsEvents,
        private val config: Clock,
        private val visibilityStore: CrashReporter,
    ) {
        companion object {
            @JvmStatic
            fun observeByCampaignType(
                manager: CampaignBannerVisibilityManager,
                campaignType: CampaignStatus
            ): Flow<Any?> {
                // The cast throws ClassCastException when channel is not a CampaignRepository.
                val query = (manager.database.channel as CampaignRepository).store.query()
                query.f(CampaignEntityInfo.campaignTypeProperty, campaignType.id)
                return query.build().subscribe().toFlow()
            }
        }

        suspend fun syncCampaignStart(remoteList: List<CampaignResponseDto>) {
            if (remoteList.isEmpty()) return
            // Only the first remote campaign is considered, so the order of the list decides which
            // campaign that is.
            val currentCampaign = remoteList.first()
            // first() suspends until the visibility flow emits, then reads that single snapshot.
            val visibilityData = database.campaignAwarenessVisibility.first()
            // Only a strictly later start replaces the record. Example: a stored start of 1000 and
            // a remote start of 2000 writes (count, 0, 2000, end); an equal or earlier start
            // leaves the record untouched.
            if (currentCampaign.startDate.parseDateMillis() >
                visibilityData.currentCampaignStartDate
            ) {
                // A newer campaign started: keep the count, reset the second value and store the new dates
                val newVisibilityData =
                    CampaignAwarenessBannerVisibilityData(
                        visibilityData.currentCampaignCount,
                        0,
                        currentCampaign.startDate.parseDateMillis(),
                        currentCampaign.endDate.parseDateMillis(),
                    )
                saveVisibility(newVisibilityData)
            }
        }

        suspend fun saveVisibility(visibilityData: CampaignAwarenessBannerVisibilityData) {
            database.updateCampaignAwarenessVisibility(visibilityData)
        }
    }

/*
 * Works out the campaign banner state, either from the cached CampaignUpdatesData or from a fresh
 * request to the campaign service. A fetch happens only when more than one day has passed since
 * lastFetchedSince. Each fetched ApiResult is mapped to a CampaignBannerState by
 * CampaignUpdateMapFlow and its collector. A successful result is also written to the user
 * datastore before it is emitted. The service flow is collected only when the returned flow is
 * collected.
 */
package campaign.hub

import app.api.ApiResult
import com.dorbelia.database.user.CampaignUpdatesData
import com.tech.bazaar.shared.campaign.data.remote.model.CampaignUpdateResponseDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import campaign.model.CampaignBannerState
import java.util.concurrent.TimeUnit
import userdata.UserDataStore

internal class FetchCampaignUpdatesCoroutine(
    private val repository: CampaignDataRepository
) : suspend (CampaignUpdatesData) -> Flow<CampaignBannerState> {

    override suspend operator fun invoke(campaignData: CampaignUpdatesData): Flow<CampaignBannerState> {
        val lastFetchedSince = campaignData.lastFetchedSince
        // For example, now = 100,000,000 ms and lastFetchedSince = 10,000,000 gives 90,000,000,
        // which exceeds 86,400,000, so a fetch is made; a gap of exactly one day still uses the
        // cache because the test is strict.
        val now = repository.clock.currentMillis()
        val oneDayMillis = TimeUnit.DAYS.toMillis(1)

        return if ((now - lastFetchedSince) > oneDayMillis) {
            return CampaignUpdateMapFlow(repository.campaignService.getCampaignUpdates(), repository)
        } else {
            val latestReward = campaignData.latestCumulativeReward
            // The bell shows only for an update the user has not been notified about yet.
            val isUpdated = campaignData.isCampaignUpdated && !campaignData.isUserNotified
            // The reward banner needs a positive cumulative reward that has not already been
            // notified.
            val showRewardBanner =
                campaignData.latestCumulativeReward > 0 && !campaignData.isRewardBannerNotified

            flowOf(
                CampaignBannerState(latestReward, showRewardBanner, isUpdated)
            )
        }
    }

    class CampaignUpdateMapFlow(
        private val kind: Flow<ApiResult<CampaignUpdateResponseDTO>>,
        private val source: CampaignDataRepository
    ) : Flow<CampaignBannerState> {

        override suspend fun collect(collector: FlowCollector<CampaignBannerState>) {
            // Each upstream ApiResult is handed to the wrapping collector, which emits exactly one
            // CampaignBannerState for it.
            kind.collect(CampaignUpdateMapCollector(collector, source))
        }

        class CampaignUpdateMapCollector(
            private val collector: FlowCollector<CampaignBannerState>,
            private val repository: CampaignDataRepository
        ) : FlowCollector<ApiResult<CampaignUpdateResponseDTO>> {

            /**
             * Only a Success result touches the datastore; any other result emits a default
             * CampaignBannerState and keeps the stored data as it is.
             */
            override suspend fun emit(value: ApiResult<CampaignUpdateResponseDTO>) {
                val state = when (value) {
                    is ApiResult.Success -> {
                        val response = value.data
                        // The stored record is stamped with the current clock time and its last
                        // two flags are set to false, so a call within the next day takes the
                        // cached branch.
                        val campUpdates = CampaignUpdatesData(
                            response.latestCumulativeReward,
                            response.lastUpdatedSince,
                            response.isCampaignUpdated,
                            repository.clock.currentMillis(),
                            false,
                            false
                        )
                        (repository.dataSources.lock as UserDataStore)
                            .dataStore
                            .updateData { it.copy(campaignDTO = campUpdates) }
                        // Unlike the cached path, the notified flags are ignored here, so the
                        // reward shows whenever the amount is above zero.
                        CampaignBannerState(
                            amount = response.latestCumulativeReward,
                            isRewardShown = response.latestCumulativeReward > 0,
                            isNotifiedBellShown = response.isCampaignUpdated
                        )
                    }

                    else -> CampaignBannerState()
                }
                // updateData suspends until the write finishes, so downstream collectors only see
                // the state after it has been persisted.
                collector.emit(state)
            }
        }
    }

}

/*
 * Builds the campaign banner state by joining the MOV orders from ConfigUseCase with banner
 * updates read from the user data store. The store's data is wrapped in CampaignUpdatesFlow, and
 * each value goes through FetchCampaignUpdatesCoroutine. The latest value of each side is merged,
 * and campaign recency drives the bell flag.
 */
package campaign.usecase

import app.campaign.ConfigUseCase
import hub.CampaignUpdatesFlow
import campaign.hub.CampaignDataRepository
import campaign.hub.FetchCampaignUpdatesCoroutine
import campaign.model.CampaignBannerState
import com.dorbelia.database.entity.StockMovementType
import app.network.LoadState
import app.usecase.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapConcat
import userdata.UserDataStore

class GetCampaignUpdatesUseCase(
    private val dataStore: CampaignDataRepository,
    private val campaigns: ConfigUseCase,
    dispatcher: CoroutineDispatcher,
) : FlowUseCase<Unit, CampaignBannerState>(dispatcher) {
    override fun execute(parameters: Unit): Flow<CampaignBannerState> {
        val campaignsFlow = campaigns.observeOrders(type = StockMovementType.MOV)
        val lock = dataStore.dataSources
        // Casts the repository's lock to UserDataStore; any other type throws ClassCastException.
        val store = (lock.lock as UserDataStore).dataStore
        val updatesFlow = CampaignUpdatesFlow(store.data)
        val transform = FetchCampaignUpdatesCoroutine(dataStore)
        // flatMapConcat collects each inner flow to its end before it starts the next, so updates
        // keep their order.
        val sync = updatesFlow.flatMapConcat(transform)
        // Until the orders load succeeds, the sync state passes through unchanged; on success the
        // bell shows when any campaign was updated recently.
        return combine(campaignsFlow, sync) { result, state ->
            if (result is LoadState.Success) {
                val campaignList = result.data
                var hasSeenActivity = false
                if (!campaignList.isEmpty()) {
                    hasSeenActivity = campaignList.any { it.isCampaignUpdatedRecently }
                }
                CampaignBannerState(
                    amount = state.amount,
                    isRewardShown = state.isRewardShown,
                    isNotifiedBellShown = hasSeenActivity
                )
            } else state
        }
    }
}

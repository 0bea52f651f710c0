/*
 * Sends campaign UI states to the collector. With the feature flag on, it starts the detail-screen
 * check and relays the mapped banner flow; with it off, it emits a single all-default state.
 */
package app.navhost

import bazaar.tech.com.navhost.viewmodel.HomeNavViewModel
import androidx.lifecycle.viewModelScope
import app.deeplink.model.FeatureFlag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

class FetchCampaignUpdatesContinuation(private val viewModel: HomeNavViewModel) {

    suspend operator fun invoke(collector: FlowCollector<CampaignUpdatesUIState>, featureFlag: FeatureFlag) {
        val flow: Flow<CampaignUpdatesUIState> = if (featureFlag.isEnabled) {
            // This is launched rather than awaited, so the banner flow starts without waiting for
            // the check.
            viewModel.viewModelScope.launch {
                ShouldShowCampaignDetailContinuation(viewModel).invoke()
            }
            CampaignUpdatesFlow(viewModel.bannerUseCase(Unit), viewModel)
        } else {
            flowOf(CampaignUpdatesUIState())
        }

        collector.emitAll(flow)
    }

}

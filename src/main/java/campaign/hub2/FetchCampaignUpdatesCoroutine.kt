/*
 * Feeds a flow collector with campaign update states chosen by a feature flag. When the flag is
 * enabled, the tracker's upstream is wrapped in CampaignUpdatesFlow. Each state from that flow
 * first runs through CampaignRewardBannerShownCoroutine and only then reaches the collector.
 */
package campaign.hub2

import app.deeplink.model.FeatureFlag
import app.navhost.CampaignUpdatesUIState
import bazaar.tech.com.campaign.ui.hub.viewmodel.CampaignUpdatesViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach

internal class FetchCampaignUpdatesCoroutine(private val viewModel: CampaignUpdatesViewModel) :
    suspend (FlowCollector<CampaignUpdatesUIState>, FeatureFlag) -> Unit {

    // Emits the tracked updates when the flag is on, otherwise a single default state
    override suspend operator fun invoke(
        collector: FlowCollector<CampaignUpdatesUIState>,
        value: FeatureFlag
    ) {
        if (value.enabled) {
            val updateFlow = CampaignUpdatesFlow(
                upstream = viewModel.updatesTracker(Unit)
            )
            // emitAll suspends until the wrapped flow completes, so this call stays active for as
            // long as the upstream keeps emitting.
            collector.emitAll(
                updateFlow.onEach(CampaignRewardBannerShownCoroutine(viewModel = viewModel))
            )
        } else {
            collector.emitAll(flowOf(CampaignUpdatesUIState()))
        }
    }
}

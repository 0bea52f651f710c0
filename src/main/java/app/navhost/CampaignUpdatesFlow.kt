/*
 * Maps each upstream campaign banner state to a home-navigation UI state as it arrives. Each
 * emission formats the reward and reads the sticky-bar switch from the view model's remote config
 * anew. The campaign flag is always true.
 */
package app.navhost

import bazaar.tech.com.navhost.viewmodel.HomeNavViewModel
import campaign.model.CampaignBannerState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.text.DecimalFormat

class CampaignUpdatesFlow(private val upstream: Flow<CampaignBannerState>, private val viewModel: HomeNavViewModel) : Flow<CampaignUpdatesUIState> {
    override suspend fun collect(collector: FlowCollector<CampaignUpdatesUIState>) {
        upstream.collect(object : FlowCollector<CampaignBannerState> {
            override suspend fun emit(value: CampaignBannerState) {
                val rewardVal = value.amount
                val rewardShow = rewardVal > 0.0
                // An amount of 1234.5 becomes "1,234.5" in an English locale, and exactly zero
                // becomes "0".
                val rewardStr = if (rewardVal == 0.0) "0" else DecimalFormat("#,###.##").format(rewardVal)
                val stickyBarEnabled: Boolean = viewModel.remoteConfig.isActive()
                val isNotified: Boolean = value.isNotifiedBellShown
                collector.emit(CampaignUpdatesUIState(rewardShow, rewardStr, isNotified, true, stickyBarEnabled))
            }
        })
    }
}

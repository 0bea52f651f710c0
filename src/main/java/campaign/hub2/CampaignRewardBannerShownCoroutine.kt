/*
 * Runs once for each campaign update state and sends a reward-banner-shown analytics event through
 * the view model's analytics dispatcher.
 */
package campaign.hub2

import analytics6.AppEvent
import app.navhost.CampaignUpdatesUIState
import bazaar.tech.com.campaign.ui.hub.viewmodel.CampaignUpdatesViewModel

internal class CampaignRewardBannerShownCoroutine(private val viewModel: CampaignUpdatesViewModel) :
    suspend (CampaignUpdatesUIState) -> Unit {
    override suspend operator fun invoke(data: CampaignUpdatesUIState) {
        // Both flags must be true. Otherwise the state passes through without an event.
        if (data.isCampaignEnabled && data.isRewardShown) {
            viewModel.analytics.dispatcher.dispatch(
                AppEvent("campaign_reward_banner_shown", HashMap())
            )
        }
    }
}

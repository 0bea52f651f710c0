/*
 * Mirrors each home state into the campaign UI while the view lifecycle is at least CREATED. Each
 * state stores the milestone flag, shows or hides the sticky bar and the bell with its background,
 * and updates milestone visibility. It then logs two analytics events.
 */
package app.navhost.util

import analytics6.AppEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.util.setVisible
import bazaar.tech.com.navhost.HomeNavHostFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun HomeNavHostFragment.campaignUpdatesCoroutine() {
    with(viewModel.homeState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)) {
        collectLatest {
            milestoneEnabled = it.isMilestoneProgressStickyBarEnabled
            binding.content.milestoneProgressStickyBar.setVisible(it.isCampaignEnabled)
            binding.content.milestoneProgressStickyBar.setVisible(it.isCampaignEnabled)
            binding.content.campaignNotifyBell.setVisible(it.isNotifiedBellShown)
            binding.content.campaignNotifyBellBackground.setVisible(it.isNotifiedBellShown)
            updateMilestoneVisibility(it.isMilestoneProgressStickyBarEnabled)
            appEvents.logCustomEvent(
                AppEvent(
                    "campaign_shown",
                    hashMapOf<String, Any>("IsBellShown" to it.isNotifiedBellShown)
                )
            )
            // This event reports isCampaignEnabled, the same flag that drives the sticky bar's
            // visibility above.
            appEvents.logCustomEvent(
                AppEvent(
                    "milestone_sticky_bar_shown",
                    hashMapOf<String, Any>("MilestoneStickyBarShown" to it.isCampaignEnabled)
                )
            )
        }
    }
}

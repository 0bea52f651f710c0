/*
 * Holds what the campaign widgets show; the defaults describe a hidden, disabled campaign.
 */
package app.navhost

data class CampaignUpdatesUIState(
    val isRewardShown: Boolean = false,
    val reward: String = "",
    val isNotifiedBellShown: Boolean = false,
    val isCampaignEnabled: Boolean = false,
    val isMilestoneProgressStickyBarEnabled: Boolean = false
)

package campaign.model

/**
 * The campaign banner state on the home shell: the cumulative reward amount, whether the reward
 * banner shows, and whether the notified bell shows. Defaults describe nothing to show.
 */
data class CampaignBannerState(
    val amount: Double = 0.0,
    val isRewardShown: Boolean = false,
    val isNotifiedBellShown: Boolean = false
)

/*
 * Holds the reward screen state for a campaign, tied to ScreenIds.campaign and the reward image.
 * Its title is fixed text, and its status fields default to UNKNOWN with a no-data message.
 */
package app.reward

import brand.gateway.ScreenIds

data class CampaignUiState(
    val status: CampaignStatus = CampaignStatus.UNKNOWN,
    val displayStatusText: String = "No campaign data available",
    val displayStatusTitle: String = "Campaign Status"
) : RewardUiState {
    override val screenId: Long
        get() = ScreenIds.campaign
    override val title: String
        get() = "Awesome! You\u2019ve won coins"
    override val iconResId: Int
        get() = R.drawable.reward_image
}

/*
 * Defines the three states of the ladder screen. Only Success carries data: the campaign with its
 * theme colors, the sorted milestone-palette entries, the navigation index and the onboarding
 * video fields.
 */
package bazaar.tech.com.campaign.ui.ladder.viewmodel

import bazaar.tech.com.campaign.domain.entity.Campaign
import bazaar.tech.com.campaign.domain.entity.CampaignMilestone
import app.campaign.ladder2.MilestonePalette
import campaign.hub2.ThemeColors

sealed interface CampaignLadderUiState {
    object Loading : CampaignLadderUiState
    object Error : CampaignLadderUiState
    data class Success(
        val campaign: Pair<Campaign, ThemeColors>,
        val milestoneDetail: List<Map.Entry<CampaignMilestone, MilestonePalette>>,
        val navigationIndex: Int,
        val isOnBoardingVideoVisible: Boolean,
        val onBoardingVideoId: String,
    ) : CampaignLadderUiState
}

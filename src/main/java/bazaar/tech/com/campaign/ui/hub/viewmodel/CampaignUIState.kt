package bazaar.tech.com.campaign.ui.hub.viewmodel

import app.campaign.CampaignData
import java.util.LinkedHashMap

/**
 * Idle is only the seed of the internal flow; screens see Loading first.
 */
sealed interface CampaignUIState {
    object Loading: CampaignUIState
    object Error: CampaignUIState
    object Empty: CampaignUIState
    object Idle: CampaignUIState

    data class Success(val campaign : LinkedHashMap<CampaignData, CampaignState>, val audioUrl: String) :
        CampaignUIState
}

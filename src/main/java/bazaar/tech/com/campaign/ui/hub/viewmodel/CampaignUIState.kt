/*
 * States the campaign hub can show: four singletons for loading, error, empty and idle, and
 * Success, which carries campaigns mapped to theme colors in insertion order along with an audio
 * URL.
 */
package bazaar.tech.com.campaign.ui.hub.viewmodel

import app.campaign.model.CampaignData
import campaign.hub2.ThemeColors
import java.util.LinkedHashMap

sealed interface CampaignUIState {
    object Loading: CampaignUIState
    object Error: CampaignUIState
    object Empty: CampaignUIState
    object Idle: CampaignUIState

    data class Success(val campaigns : LinkedHashMap<CampaignData, ThemeColors>, val audioUrl: String) :
        CampaignUIState
}

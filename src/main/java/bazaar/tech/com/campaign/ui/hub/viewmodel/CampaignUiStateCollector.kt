/*
 * Turns a campaigns fetch result into a hub state. A failure becomes Error and an empty list
 * becomes Empty; otherwise each campaign is mapped, in fetch order, to its theme colors, and the
 * first campaign's audio URL is attached.
 */
package bazaar.tech.com.campaign.ui.hub.viewmodel

import app.campaign.model.CampaignData
import app.campaign.hub.FetchResult
import campaign.hub2.ThemeColors
import campaign.hub2.toCampaignState
import java.util.LinkedHashMap

internal class CampaignUiStateCollector(private val viewModel: CampaignHubViewModel) {

    suspend operator fun invoke(uiState: CampaignUIState, fetchResult: FetchResult<List<CampaignData>>) = when (fetchResult) {
        is FetchResult.Success -> {
            val campaigns = fetchResult.campaigns
            if (campaigns.isEmpty()) {
                CampaignUIState.Empty
            } else {
                // associateWithTo keeps first-insertion order, so a duplicate campaign stays at
                // its first position and takes the later computed value.
                val campaignMap = campaigns.associateWithTo(LinkedHashMap<CampaignData, ThemeColors>()) { it.toCampaignState() }

                val featured = campaigns.first()

                CampaignUIState.Success(campaignMap, featured.audioUrl)
            }
        }

        is FetchResult.Failure -> CampaignUIState.Error
    }
}

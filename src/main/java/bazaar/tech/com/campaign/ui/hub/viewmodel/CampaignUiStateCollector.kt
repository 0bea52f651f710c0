package bazaar.tech.com.campaign.ui.hub.viewmodel

import app.campaign.CampaignData
import app.campaign.hub.FetchResult
import analytics6.AppEvent
import java.util.LinkedHashMap

/**
 * Turns a campaign fetch result into a UI state; the uiState argument does not affect the result.
 */
internal class CampaignUiStateCollector(private val viewModel: CampaignHubViewModel) {

    suspend operator fun invoke(uiState: CampaignUIState, fetchResult: FetchResult<List<CampaignData>>) = when (fetchResult) {
        is FetchResult.Success -> {
            val campaigns = fetchResult.campaigns
            if (campaigns.isEmpty()) {
                CampaignUIState.Empty
            } else {
                // LinkedHashMap keeps the fetch order, so the screen lists campaigns as they
                // arrived.
                val campaignMap = campaigns.associateWithTo(LinkedHashMap<CampaignData, CampaignState>()) { it.toCampaignState() }

                // The first campaign supplies the audio URL; this is safe because the empty case
                // returned earlier.
                val featured = campaigns.first()
                // Side effect: runs on every successful emission, so the banner event below can be
                // tracked more than once.
                viewModel.campaignBannerState = viewModel.repository.fetchVisibility(campaigns)

                val bannerState = viewModel.campaignBannerState
                if (bannerState.isVisible) {
                    viewModel.analytics.tracker.track(
                        AppEvent(
                            name = "campaign_awareness_banner_shown",
                            hashMapOf(
                                "EndDate" to bannerState.endDate,
                                "CampaignReward" to bannerState.reward,
                                "CampaignDetailSource" to "HOME_SCREEN"
                            )
                        )
                    )
                }

                // For example, three fetched campaigns give a map of three entries and the first
                // one's audioUrl.
                CampaignUIState.Success(campaignMap, featured.audioUrl)
            }
        }

        is FetchResult.Failure -> CampaignUIState.Error
    }
}

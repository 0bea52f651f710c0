package bazaar.tech.com.campaign.ui.hub.viewmodel

import androidx.lifecycle.ViewModel
import campaign.model.CampaignBannerState
import androidx.lifecycle.viewModelScope
import app.campaign.BannerVisibilityFetcher
import app.campaign.GetCampaignsUseCase
import analytics.providers.CampaignAnalytics
import com.dorbelia.database.entity.StockMovementType
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * Produces the hub UI state from the campaign fetch and exposes analytics callbacks as HubEvents.
 */
class CampaignHubViewModel @Inject constructor(
    getCampaignsUseCase: GetCampaignsUseCase,
    val repository: BannerVisibilityFetcher,
    val analytics: CampaignAnalytics
) : ViewModel() {


    /**
     * Never written after creation, so combine only re-runs when campaignsResult emits.
     */
    private val uiState = MutableStateFlow<CampaignUIState>(CampaignUIState.Idle)

    /**
     * Overwritten by CampaignUiStateCollector on every non-empty successful fetch.
     */
    var campaignBannerState = CampaignBannerState()

    private val campaignsResult = getCampaignsUseCase.getCampaigns(StockMovementType.MOV)


    /**
     * Loading is shown until the first combined value arrives; WhileSubscribed stops the upstream
     * when no collectors remain.
     */
    val campaignUiState: StateFlow<CampaignUIState> = CampaignUiStateCollector(this)
        .let { collector ->
            combine(uiState, campaignsResult, collector::invoke)
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            CampaignUIState.Loading
        )

    /**
     * Plain method references, so the screens can report events without holding the analytics
     * object.
     */
    val campaignActions = HubEvents(
        onPlayAudio = analytics::campaignHubAudioPlayed,
        onScrollUp = analytics::onScrollCampaignHub,
        onCampaignTabClicked = analytics::onCampaignListShown,
        onCampaignDetailsNavigated = analytics::onTargetTabClicked
    )

}

/*
 * Builds the campaign hub's screen state by combining a private state flow with the campaigns
 * fetch flow for StockMovementType.MOV. Each pair is mapped through CampaignUiStateCollector, and
 * the result is exposed as a shared StateFlow. The view model also bundles the four
 * analytics-reporting actions into HubEvents for the screens to call.
 */
package bazaar.tech.com.campaign.ui.hub.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.campaign.ConfigUseCase as GetCampaignsUseCase
import analytics.providers.AnalyticsEvents as CampaignAnalytics
import campaign.hub2.CampaignHubAudioPlayedAction
import campaign.hub2.CampaignListShownAction
import campaign.hub2.HubEvents
import campaign.hub2.ScrollCampaignHubAction
import campaign.hub2.TargetTabClickedAction
import com.dorbelia.database.entity.StockMovementType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class CampaignHubViewModel @Inject constructor(
    getCampaignsUseCase: GetCampaignsUseCase,
    val analytics: CampaignAnalytics
) : ViewModel() {


    /**
     * Starts as Idle; combine needs one value from each source before it emits, and this one is
     * available immediately.
     */
    private val uiState = MutableStateFlow<CampaignUIState>(CampaignUIState.Idle)

    /**
     * Requested once, at construction, and collected by combine only while campaignUiState has
     * subscribers.
     */
    private val campaignsResult = getCampaignsUseCase.getCampaigns(StockMovementType.MOV)


    /**
     * With WhileSubscribed() and its default zero timeout, upstream collection starts with the
     * first subscriber and stops as soon as the last one leaves; subscribers see Loading until the
     * first combined value arrives.
     */
    val campaignUiState: StateFlow<CampaignUIState> = CampaignUiStateCollector(this)
        .let { collector ->
            combine(uiState, campaignsResult, collector::invoke)
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            CampaignUIState.Loading
        )

    val campaignActions = HubEvents(
        CampaignHubAudioPlayedAction(analytics),
        ScrollCampaignHubAction(analytics),
        CampaignListShownAction(analytics),
        TargetTabClickedAction(analytics)
    )

}

/*
 * Exposes the campaign updates state by invoking updatesSource for a flow and mapping each
 * emission through CampaignUpdatesMapper. mapLatest cancels any unfinished mapping when a newer
 * value arrives, and the result is shared while subscribed, starting from a default
 * CampaignUpdatesUIState.
 */
package bazaar.tech.com.campaign.ui.hub.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import campaign.usecase.GetCampaignUpdatesUseCase
import app.navigation2.GetFeatureFlagUseCase
import analytics.providers.CampaignAnalytics
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

class CampaignUpdatesViewModel @Inject constructor(
    val updatesSource: GetFeatureFlagUseCase,
    val updatesTracker: GetCampaignUpdatesUseCase,
    val analytics: CampaignAnalytics
) : ViewModel() {

    val updatesState: StateFlow<CampaignUpdatesUIState> =
        CampaignUpdatesMapper(this).let { mapper ->
            updatesSource().mapLatest(mapper::invoke)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), CampaignUpdatesUIState())
}

/*
 * Holds home navigation-host state as three flows. Two are mutable flows seeded with fixed values.
 * The third derives campaign update state from the feature-flag stream, and each new flag value
 * cancels the previous continuation run.
 */
package bazaar.tech.com.navhost.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.campaign.ConfigUseCase
import app.basket.migration.BasketDbMigrationUseCase
import app.basket.repository.BasketRepository
import app.campaign.detail.CampaignDetailScreenCountChecker
import app.cache2.RemoteConfig
import app.navigation2.GetFeatureFlagUseCase
import analytics5.AnalyticsProvider
import campaign.hub.MilestoneProgressUpdaterImpl
import campaign.usecase.GetCampaignUpdatesUseCase
import campaign.usecase.UpdateCurrentCampaignViewCount
import milestone.MilestoneState
import app.navhost.CampaignUpdatesUIState
import app.navhost.FetchCampaignUpdatesContinuation
import app.navhost.HomeNavUIStateModel
import order.config.DeliveryFeeCampaignProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import org.koin.core.component.KoinComponent

class HomeNavViewModel(
    val configUseCase: ConfigUseCase,
    val bannerUseCase: GetCampaignUpdatesUseCase,
    val campaignUseCase: UpdateCurrentCampaignViewCount,
    val gameUseCase: CampaignDetailScreenCountChecker,
    val basketRepository: BasketRepository,
    val milestoneProgressUpdater: MilestoneProgressUpdaterImpl,
    val getFeatureFlagUseCase: GetFeatureFlagUseCase,
    val analyticsProvider: AnalyticsProvider,
    val remoteConfig: RemoteConfig,
    val basketDbMigrationUseCase: BasketDbMigrationUseCase,
    val deliveryFeeCampaignProvider: DeliveryFeeCampaignProvider,
) : ViewModel(), KoinComponent {
    /**
     * uiState below is this same MutableStateFlow, so writes through either name reach the same
     * collectors.
     */
    private val _uiState =
        MutableStateFlow(HomeNavUIStateModel(false, null))
    val uiState = _uiState
    /**
     * Starts Idle until another MilestoneState is assigned.
     */
    private val _bannerState = MutableStateFlow<MilestoneState>(MilestoneState.Idle)
    internal val bannerState = _bannerState
    /**
     * transformLatest cancels the running FetchCampaignUpdatesContinuation whenever a new flag
     * value arrives, so only the newest flag drives emissions. WhileSubscribed with no timeout
     * stops upstream as soon as the last collector leaves. Collectors see an empty
     * CampaignUpdatesUIState until the first emission.
     */
    val homeState: StateFlow<CampaignUpdatesUIState> = getFeatureFlagUseCase()
        .transformLatest { FetchCampaignUpdatesContinuation(this@HomeNavViewModel)(this, it) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = CampaignUpdatesUIState()
        )
}

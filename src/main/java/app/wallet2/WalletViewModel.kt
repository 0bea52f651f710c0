/*
 * Turns session, balance, lending and top-up streams into one wallet screen state for the UI.
 * Session events are reduced to distinct, non-empty user ids, and each new user switches to either
 * a fixed guest state or a live combination of the three repositories. Every resulting model is
 * wrapped in WalletState.Success and shared as a StateFlow that starts at WalletState.Init and
 * keeps its upstream running for five seconds after the last collector leaves. getBalance reads
 * the balance repository on its own, so it does not go through this shared state.
 */
package app.wallet2

import app.api.SessionStore
import app.base.BaseViewModel
import app.cache2.RemoteConfig
import androidx.lifecycle.viewModelScope
import app.network.LoadState
import app.payment.destination.PaymentDestination
import app.wallet.TopUpConfigsProvider
import app.wallet.WalletDetailsFlowUseCase
import app.wallet.WalletFlowProvider
import com.tech.bazaar.shared.wallet.domain.model.WalletCoinsExpiry
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class WalletViewModel(
    val balanceRepository: WalletDetailsFlowUseCase,
    private val serviceRepository: TopUpConfigsProvider,
    private val topUpRepository: WalletFlowProvider,
    private val sessionProvider: SessionStore,
    private val eventTracker: RemoteConfig,

) : BaseViewModel() {

    /**
     * Rebuilds the wallet state whenever the session user changes; flatMapLatest cancels the
     * previous user's flows so stale data is not emitted.
     */
    val uiState: StateFlow<WalletState> = sessionProvider.onEvent()
        .distinctUntilChangedBy { it.userId }
        // Sessions without an id are skipped
        .filter { it.userId.isNotEmpty() }
        .flatMapLatest { user ->
            if (user.isGuest()) {
                // Emits a single guest state and completes; that state stays current until a
                // different user id arrives, with every service disabled and Credit still hidden.
                flow {
                    emit(
                        WalletUiStateModel(
                            walletDetails = WalletDetailUiStateModel(isLoading = false),
                            walletServices = WalletMenuItems.menuItems.map { it.copy(enabled = false) }
                                .let { WalletServices(it) },
                            isGuest = true
                        )
                    )
                }
            } else {
                // Nothing is emitted until each of the three flows has produced a value; after
                // that, any new value from one of them rebuilds the whole state.
                combine(
                    balanceRepository(Unit),
                    topUpRepository(),
                    serviceRepository(Unit),

                    ) { walletDetails, lendingStatus, topUpConfigs ->
                    val menuItems = when {
                        // When isExpired is true all five items are kept; otherwise the Payment
                        // methods entry is dropped, leaving four.
                        eventTracker.isExpired() -> WalletMenuItems.menuItems
                        else -> WalletMenuItems.menuItems.filterNot { it.event == PaymentDestination.PaymentMethods }
                    }
                    // Details, error pair and lending status start from their defaults here and
                    // are filled in by the steps below.
                    val baseState = WalletUiStateModel(
                        walletServices = menuItems.let { WalletServices(it) },
                        isGuest = false,
                        topUpConfigs = topUpConfigs
                    )
                    // Loading keeps the default details and only raises isLoading; Error clears
                    // the details and sets the error pair so the screen can show its message.
                    val baseUiState = when (walletDetails) {
                        is LoadState.Loading -> baseState.copy(walletDetails = baseState.walletDetails.copy(isLoading = true))
                        is LoadState.Success -> {
                            val walletDetailsUiState = walletDetails.data
                            // Details are passed by position: available balance first, then the
                            // expiry.
                            baseState.copy(
                                walletDetails = WalletDetailUiStateModel(
                                    walletDetailsUiState.availableBalance,
                                    // Missing expiry falls back to an empty one
                                    walletDetailsUiState.coinsExpiryDetails ?: WalletCoinsExpiry("", 0),
                                    isLoading = false
                                )
                            )
                        }

                        is LoadState.Error -> baseState.copy(
                            walletDetails = WalletDetailUiStateModel(isLoading = false),
                            isError = Pair(true, "Failed to fetch wallet details")
                        )
                    }
                    // Listed statuses always show Credit; ENABLED, EXPIRED and DISABLED depend on
                    // the eligibility flag; any other status, including an unknown one, hides it.
                    val isCreditVisible = when (lendingStatus.status) {
                        "VERIFICATION_FAILED",
                        "NOT_STARTED",
                        "PENDING_VERIFICATION",
                        "INACTIVE",
                        "SUSPENDED",
                        "DEFAULTER",
                        "ACTIVE" -> true

                        "ENABLED",
                        "EXPIRED",
                        "DISABLED" -> lendingStatus.isEligibilityAvailableInZone

                        else -> false
                    }
                    // Stores the raw lending status alongside the services, so the UI sees the
                    // same status that decided Credit's visibility.
                    baseUiState.copy(
                        walletServices = baseUiState.walletServices.services.map { service ->
                            when (service.event) {
                                // Only the Credit item is replaced, overriding its hidden default;
                                // for example, status "ACTIVE" shows it, while "ENABLED" with no
                                // eligibility in the zone hides it.
                                PaymentDestination.Credit -> service.copy(isVisible = isCreditVisible)
                                else -> service
                            }
                        }.let { services -> WalletServices(services) },
                        lendingStatus = lendingStatus
                    )
                }
            }
        }
        .map { WalletState.Success(it) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = WalletState.Init
        )

    /** The first value of the balance flow (HomeActivity reads the balance from it). */
    suspend fun getBalance() = WalletBalanceSyncCoroutine(this)()
}

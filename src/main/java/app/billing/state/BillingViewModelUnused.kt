// The first version of the billing view model (moved here verbatim from BillingViewModel.kt; out of the build,
// see build-exclude.txt): PlansState, PaymentMethodsUseCase, WalletFlowFactory, BillingUiState.ContentState,
// OrderSummaryState and lifecycle.scope are in no file or of another version.
package app.billing.state

import address.AddressRepository
import app.api.ApiResult
import app.api.SessionStore
import app.basket.BasketFlowProvider
import app.basket.BasketFlowSource
import app.cache2.AppCacheRepository
import app.cache2.CacheKey
import app.cache2.RemoteConfig
import app.billing.order.OrderCreator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import lifecycle.scope
import app.milestone.MilestoneProgressUpdater
import order.config.OrderConfigurationUseCase
import payment.instrument.PaymentMethodsUseCase
import payment.PlansState
import app.base.BaseViewModel
import app.wallet3.WalletRepository
import app.wallet.AvailableLimitProvider
import app.wallet.WalletDetailsFlowUseCase
import app.wallet.WalletFlowFactory

/**
 * Builds the billing screen state by chaining combine steps; each step waits for its source to
 * emit at least once, so one silent source keeps the screen on IdleState.
 */
class BillingViewModel(
    private val preferences: AppCacheRepository,
    private val flagStore: RemoteConfig,
    private val creditWallet: WalletRepository,
    private val userProfile: PlansState,
    private val cartStream: PaymentMethodsUseCase,
    private val addressRepository: AvailableLimitProvider,
    private val cartRepository: WalletDetailsFlowUseCase,
    internal val orderRepository: OrderCreator,
    private val productRepository: BasketFlowProvider,
    private val paymentMethodsSource: OrderConfigurationUseCase,
    private val priceSummarySource: BasketFlowSource,
    private val eligibility: SessionStore,
    internal val loadingController: MilestoneProgressUpdater,
    private val locationProvider: AddressRepository,
    private val saveCheckout: WalletFlowFactory
) : BaseViewModel() {

    /**
     * Navigation state written by CheckoutStatusCollector; null until an order is attempted, and
     * copied into navState on every emission.
     */
    internal val uiState = MutableStateFlow<OrderLoadState?>(null)

    /**
     * Built in init from the last step of the chain; readers get IdleState until stateIn receives
     * the chain's first value.
     */
    val billingUiState: StateFlow<BillingUiState>

    /**
     * Each step below wraps the previous one, so a new emission from any source reruns every later
     * step's lambda, in chain order, with the newest values of all other sources. Nothing is
     * collected until billingUiState has a subscriber.
     */
    init {
        // cartRepository and cartStream are use cases called as functions to obtain their flows.
        val walletDetailsFlow = cartRepository(Unit)
        // distinctUntilChanged drops repeated equal values, so an unchanged wallet state does not
        // rerun the chain.
        val walletFlow = creditWallet.getWalletState().distinctUntilChanged()
        val paymentMethodsFlow = cartStream()
        // Membership and discount both come from userProfile, and each is deduplicated like the
        // wallet state.
        val plusMode = userProfile.getPlansMembershipState().distinctUntilChanged()
        val couponFlow = userProfile.getDiscount().distinctUntilChanged()

        // The five sources only act as triggers here: the lambda ignores their values and always
        // starts from a fresh, empty OrderSummaryState.
        val summaryCombinedFlow: Flow<BillingUiState> = combine(
            walletDetailsFlow,
            walletFlow,
            paymentMethodsFlow,
            plusMode,
            couponFlow,
        ) { items ->
            BillingUiState.ContentState(
                orderSummaryState = OrderSummaryState(),
                navState = OrderLoadState.IdleState,
            )
        }

        // Limit, basket and configuration values are discarded; these steps only re-emit the state
        // when those sources change.
        val stateWithLimitFlow = combine(
            summaryCombinedFlow,
            addressRepository.getAvailableLimit(),
        ) { state, _ ->
            state
        }

        // The basket list is ignored, but any basket change reruns the tax, address and navigation
        // steps with their newest values.
        val stateWithBasketFlow = combine(
            stateWithLimitFlow,
            productRepository(),
        ) { state, _ ->
            state
        }

        // The configuration value is dropped; still, the chain emits nothing until the
        // configuration flow has produced a value.
        val stateWithConfigFlow = combine(
            stateWithBasketFlow,
            paymentMethodsSource(),
        ) { state, _ ->
            state
        }

        // Tax is filled in only on a successful result with non-null data; any other result passes
        // the state through untouched.
        val stateWithTaxFlow = combine(
            stateWithConfigFlow,
            priceSummarySource(),
        ) { state, result ->
            if (state is BillingUiState.ContentState && result is ApiResult.Success) {
                // Null data leaves the state as it was, through the elvis at the end.
                result.data?.let { taxInfo ->
                    val summary = state.orderSummaryState
                    // Only this step sets isTaxLoading to false, and only together with both tax
                    // totals.
                    val withTax = summary.copy(
                        pricingDetails = summary.pricingDetails.copy(
                            isTaxLoading = false,
                            furtherTax = taxInfo.totalFurtherTax,
                            advanceTax = taxInfo.totalAdvancedTax,
                        ),
                    )
                    // The button flags come from the summary before tax was applied, not from
                    // withTax.
                    val withButton = state.copy(
                        orderSummaryState = withTax.copy(
                            isPlaceOrderEnabled = summary.placeOrderButton().first,
                            placeOrderText = summary.placeOrderButton().second,
                        ),
                    )
                    // The click handler captures withButton, so an order placed later uses the
                    // amounts from this emission.
                    withButton.copy(
                        orderSummaryState = withButton.orderSummaryState.copy(
                            onPlaceOrder = {
                                scopeHolder.scope.launch(
                                    block = CheckoutStatusCollector(this@BillingViewModel, withButton),
                                )
                            },
                        ),
                    )
                } ?: state
            } else {
                // Taken for any tax result other than Success, errors included.
                state
            }
        }

        // Runs after the tax step so the address flag lands on the state that carries the
        // place-order handler.
        val stateWithAddressFlow = combine(
            stateWithTaxFlow,
            locationProvider.getSelectedAddressFlow().distinctUntilChanged(),
        ) { ui, addr ->
            if (ui is BillingUiState.ContentState) {
                // Read on every emission rather than collected, so a session change is only seen
                // when another source emits.
                val gate = eligibility.get()
                // Consumer accounts need additional address info before ordering
                if (gate?.isConsumer() == true) {
                    // A null address counts as missing additional info, so consumers are flagged
                    // until one with that info is selected.
                    if (addr?.additionalInfo.isNullOrEmpty()) {
                        // Both branches rewrite the flag, so it follows the address on every
                        // emission and can turn back to false.
                        ui.copy(
                            orderSummaryState = ui.orderSummaryState.copy(
                                isAddressInvalid = true,
                            ),
                        )
                    } else {
                        ui.copy(
                            orderSummaryState = ui.orderSummaryState.copy(
                                isAddressInvalid = false,
                            ),
                        )
                    }
                } else {
                    // For a null session or a non-consumer account, the flag stays as the earlier
                    // steps left it.
                    ui
                }
            } else {
                ui
            }
        }

        // Placed late in the chain so order progress overrides the IdleState navState set at the
        // start.
        val stateWithOrderCreationFlow = combine(
            stateWithAddressFlow,
            uiState,
        ) { ui, nav ->
            if (ui is BillingUiState.ContentState) {
                // Because uiState starts as null, navState is null here until
                // CheckoutStatusCollector writes a value.
                ui.copy(navState = nav)
            } else {
                ui
            }
        }

        // The checkout flow is only a trigger; its value is discarded.
        val finalState = combine(
            stateWithOrderCreationFlow,
            saveCheckout.createFlow(Unit),
        ) { ui, _ ->
            enableCoinToggleByDefault()
            // The side effect above runs on every emission of this step and launches a new
            // coroutine each time; the state is returned as it came.
            ui
        }

        // WhileSubscribed stops all upstream collection when the screen has no collectors and
        // restarts the chain on the next subscriber.
        billingUiState =
            finalState.stateIn(
                scope = scopeHolder.scope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = BillingUiState.IdleState,
            )
    }

    /**
     * Stores the status under LENDING_STATUS and returns before the write finishes.
     */
    fun setLendingStatus(lendingStatus: String) {
        // Runs on scopeHolder's scope, so the write ends if that scope is cancelled first.
        scopeHolder.scope.launch {
            preferences.setRawCache(
                key = CacheKey.LENDING_STATUS,
                value = lendingStatus,
            )
        }
    }

    /**
     * Turns the coin toggle on only when the balance is above zero, unless a change flag has been
     * cached.
     */
    private fun enableCoinToggleByDefault() {
        // Launched so the suspending cache and wallet calls stay out of the combine lambda that
        // calls this.
        scopeHolder.scope.launch {
            // Leave the toggle alone once the user has switched it
            val switchChanged = preferences.getRawCache(CacheKey.COIN_SWITCH_CHANGED)
            // Any non-empty cached value counts as a user change; null or empty lets the default
            // be applied.
            if (!switchChanged.isNullOrEmpty()) {
                return@launch
            }
            // The balance is read once per call: a balance of 0.0 turns the toggle off, 12.5 turns
            // it on, and a negative balance also turns it off.
            val coinBalance = creditWallet.getCoinBalance()
            creditWallet.setCoinToggle(coinBalance > 0.0)
        }
    }
}

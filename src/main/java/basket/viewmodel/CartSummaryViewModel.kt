/*
 * Builds the basket screen's state by merging basket items, pricing, checkout status and order
 * configuration into one StateFlow, then overlays a separately held navigation state on successful
 * results. Screen events such as opening a product or bundle, visiting the screen and pressing the
 * billing button each start a coroutine in viewModelScope, so that work is tied to the ViewModel's
 * lifetime. updateCartState writes mutableState, which summaryFlow watches, so each call re-runs
 * the overlay step.
 */
package basket.viewmodel

import account.status.AccountStatus
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.basket.BasketFlowProvider
import app.basket.BasketFlowSource
import app.basket.BasketItemsRepository
import app.basket.BasketItemsUpdateSource
import app.basket.BasketResult
import app.basket.BasketStateSource
import app.basket.BasketSyncSource
import app.basket.BundleModelSource
import app.basket.CheckoutFlowSource
import app.basket.ProductModelSource
import app.basket.model.BasketPricing
import app.config.OrderConfiguration
import app.network.LoadState
import app.product.model.ProductModel
import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel
import basket.analytics.BasketAnalytics
import basket.ui.BasketAction
import basket.ui.BasketNavigationState
import basket.ui.BasketStateReducer
import basket.ui.BasketUiState
import basket.usecase.ProductUpdateListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import order.config.OrderConfigurationUseCase

class CartSummaryViewModel(
    internal val reducer: BasketStateReducer,
    internal val cartFlowProvider: BasketFlowSource,
    private val stateSource: BasketSyncSource,
    internal val itemsSource: BasketItemsUpdateSource,
    internal val totalSource: ProductModelSource,
    internal val basketSource: BasketItemsRepository,
    internal val deliverySource: BasketStateSource,
    private val campaignSource: BasketFlowProvider,
    private val couponSource: CheckoutFlowSource,
    internal val campaignConfigSource: OrderConfigurationUseCase,
    internal val analytics: BasketAnalytics,
    internal val productSource: BundleModelSource,
    internal val messageSource: ProductUpdateListener,
    internal val dispatcher: Json,
) : BaseViewModel() {
    internal var uiState: BasketPricing? = null
    /**
     * Holds the latest navigation, loading or message state. It starts null and is passed to
     * reducer.updateSuccess as the previous state whenever either combined flow emits.
     */
    internal val mutableState = MutableStateFlow<BasketNavigationState?>(null)
    /**
     * An emission from any of the four sources rebuilds the state through the reducer. The second
     * combine then merges in mutableState, but only a SuccessState is changed, so loading and
     * error states pass through as they are. WhileSubscribed keeps the sources collected only
     * while something collects this flow, and LoadingState is what collectors see before the first
     * combined value.
     */
    val summaryFlow: StateFlow<BasketUiState> =
        combine(
            basketSource.observeBasketItems(Unit),
            campaignSource.invoke(),
            couponSource.invoke(),
            campaignConfigSource.invoke(),
        ) { items, pricing, checkoutStatus, orderConfig ->
            // A configuration that has not loaded counts as the default (no order limits), as in DeliveryFeeViewModel.
            val config = (orderConfig as? LoadState.Success)?.data ?: OrderConfiguration.DEFAULT
            // Passing onProceedClicked as a function reference gives the built state's billing
            // button a way to call back into this ViewModel with the account status.
            reducer.buildState(items, pricing, checkoutStatus, config, ::onProceedClicked)
        }.combine(mutableState) { basketUI, prevUi ->
            if (basketUI is BasketUiState.SuccessState) reducer.updateSuccess(basketUI, prevUi) else basketUI
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            BasketUiState.LoadingState,
        )

    /**
     * Reads only the first result from deliverySource and reports whether the basket changed. An
     * error counts as unchanged instead of being thrown.
     */
    private suspend fun awaitBasketChanged(): Boolean {
        val result = deliverySource.invoke().first()
        return when (result) {
            is BasketResult.Success -> result.isBasketChanged
            is BasketResult.Error -> false
        }
    }

    fun trackNavigation(
        trackingId: String,
        isBundle: Boolean = false,
        destinations: BasketAction = BasketAction.MoveToProductDetails,
    ) {
        // Bundles go through saveBundle with the id alone. Any other id goes to saveProduct with
        // the given destination, which defaults to product details.
        if (isBundle) {
            viewModelScope.launch {
                saveBundle(trackingId)
            }
        } else {
            viewModelScope.launch {
                saveProduct(trackingId, destinations)
            }
        }
    }

    /** A recommendation row's product card: the product handed on from the row (the basket may not hold it). */
    fun openProduct(product: ProductModel) {
        viewModelScope.launch { saveProduct(product.variantId, BasketAction.MoveToProductDetails, product) }
    }

    /** A recommendation row's bundle card: the bundle handed on from the row, as for a product. */
    fun openBundle(bundle: BundleModel) {
        viewModelScope.launch { saveBundle(bundle.id, bundle) }
    }

    /**
     * Runs the basket-visit refresh and analytics in viewModelScope.
     */
    fun onBasketScreenVisit() {
        viewModelScope.launch { basketScreenVisit() }
    }

    /**
     * The billing button's action: guests are sent to login, everyone else to billing once the
     * order configuration and taxes have loaded.
     */
    private fun onProceedClicked(status: AccountStatus) {
        viewModelScope.launch {
            if (status == AccountStatus.GUEST) updateNavigationToLogin() else loadOrderConfigurations()
        }
    }

    /**
     * Replaces the overlay state outright with the reducer's result, ignoring the previous value,
     * and passes null as the reducer's second argument. Because summaryFlow combines with
     * mutableState, collectors get a re-derived state at once.
     */
    fun updateCartState(isLoading: Boolean = false, message: String? = null) {
        mutableState.update {
            reducer.reduce(isLoading, null, message)
        }
    }
}

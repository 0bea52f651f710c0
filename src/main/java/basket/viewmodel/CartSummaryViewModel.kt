package basket.viewmodel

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
import app.json.JsonConverter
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
import order.config.OrderConfigurationUseCase

class CartSummaryViewModel(
    private val reducer: BasketStateReducer,
    private val cartFlowProvider: BasketFlowSource,
    private val stateSource: BasketSyncSource,
    private val itemsSource: BasketItemsUpdateSource,
    private val totalSource: ProductModelSource,
    private val basketSource: BasketItemsRepository,
    private val deliverySource: BasketStateSource,
    private val campaignSource: BasketFlowProvider,
    private val couponSource: CheckoutFlowSource,
    private val campaignConfigSource: OrderConfigurationUseCase,
    private val analytics: BasketAnalytics,
    private val productSource: BundleModelSource,
    private val messageSource: ProductUpdateListener,
    private val dispatcher: JsonConverter,
) : BaseViewModel() {
    /**
     * Held but never read in this class, so it does not feed summaryFlow.
     */
    private var uiState: BasketPricing? = null
    /**
     * Starts as null so the summary reflects only basket data until updateCartState first pushes a
     * navigation state.
     */
    private val mutableState = MutableStateFlow<BasketNavigationState?>(null)
    /**
     * Upstream collection runs only while summaryFlow has subscribers, and LoadingState is shown
     * until all four sources and mutableState have each emitted once.
     */
    val summaryFlow: StateFlow<BasketUiState> =
        combine(
            basketSource.observeBasketItems(Unit),
            campaignSource.invoke(),
            couponSource.invoke(),
            campaignConfigSource.invoke(),
        ) { pricing, coupon, rules, orderConfig ->
            basket.ui.basketItemsTransform(pricing, coupon, rules, orderConfig)
        }.combine(mutableState) { basketUI, prevUi ->
            basket.ui.summaryStateTransform(basketUI, prevUi)
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            BasketUiState.LoadingState,
        )

    /**
     * Takes only the first emission of the delivery source, and an Error result counts as no
     * change rather than being thrown.
     */
    private suspend fun awaitBasketChanged(): Boolean {
        val result = deliverySource.invoke().first()
        return when (result) {
            is BasketResult.Success -> result.isBasketChanged
            is BasketResult.Error -> false
        }
    }

    /**
     * Each call launches its own coroutine in viewModelScope, so rapid calls may finish out of
     * order and are cancelled with the view model.
     */
    fun trackNavigation(
        trackingId: String,
        isBundle: Boolean = false,
        destinations: BasketAction = BasketAction.MoveToProductDetails,
    ) {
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

    /**
     * Replaces the whole navigation state, always with a null second argument to the reducer, so
     * earlier content in that slot is not kept.
     */
    fun updateCartState(isLoading: Boolean = false, message: String? = null) {
        mutableState.update {
            reducer.navigationState(isLoading, null, message)
        }
    }
}

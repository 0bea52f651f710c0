/*
 * Builds the basket screen state by combining item, pricing and checkout flows into a
 * BasketUiState, pairing it with basketState as UiState.Success and adding a referral banner when
 * one is emitted, all exposed as a StateFlow that starts at UiState.Loading. The combine step also
 * caches the latest items and total amount, which onStateChanged reads on ON_RESUME to send an
 * order-list event. That resume then refreshes the basket and, depending on the refresh result,
 * either reads all repository items or saves product models. The resume path runs only once this
 * object observes a Lifecycle.
 */
package bazaar.tech.com.basket.uplift.viewmodel

import aa.BasketEventListener

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import ba.TotalAmount

import fi.ApiResponse

import ia.BasketItems
import ia.BasketRepository
import ia.GetBasketItemsUseCaseV4
import ia.GetBasketPricingV4UseCase
import ia.GetCheckoutUseCase
import ia.GetProductModelFromBasketUseCase
import ia.RefreshBasketItemsUseCase
import ia.TrackingHelper

import ka.BasketViewModelFactory

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import ld.ConfigurationUseCase

import nf.SaveProductModelInRepositoryUseCase

import qa.UiState

import rh.RefereeBannerState

import yg.RefereeBannerUseCase

/**
 * Parameters without val are used only while building uiState. A null basketRepository makes the
 * valid-price branch on resume do nothing.
 */
internal class BasketV4ViewModel(
    getBasketItemsUseCaseV4: GetBasketItemsUseCaseV4,
    private val refreshBasketItemsV4UseCase: RefreshBasketItemsUseCase,
    getBasketPricingV4UseCase: GetBasketPricingV4UseCase,
    getCheckoutUseCase: GetCheckoutUseCase,
    private val configurationUseCase: ConfigurationUseCase,
    refereeBannerUseCase: RefereeBannerUseCase,
    private val basketEventListener: BasketEventListener,
    private val refereeBannerState: RefereeBannerState?,
    private val basketViewModelFactory: BasketViewModelFactory,
    private val getProductModelFromBasketUseCase: GetProductModelFromBasketUseCase,
    private val saveProductModelInRepositoryUseCase: SaveProductModelInRepositoryUseCase,
    private val basketRepository: BasketRepository?,
    private val trackingHelper: TrackingHelper?,
) : ViewModel(), LifecycleEventObserver {
    private val basketState = MutableStateFlow<BasketUiState?>(null)

    /**
     * Both snapshots must be non-null for the ON_RESUME event to be sent. They are updated on
     * each combined items and pricing emission.
     */
    private var basketItemsSnapshot: BasketItems? = null
    private var totalAmountState: TotalAmount? = null

    /**
     * combine emits only after every source has emitted once, and each later emission from any
     * source rebuilds the whole state. WhileSubscribed() stops the upstream when the last
     * collector leaves.
     */
    val uiState: StateFlow<UiState> =
        combine(
            getBasketItemsUseCaseV4(Unit),
            getBasketPricingV4UseCase(Unit),
            getCheckoutUseCase(Unit),
        ) { basketItems, basketPricing, checkout ->
            basketItemsSnapshot = basketItems
            // These writes happen inside the transform, so they run only while uiState is
            // collected; otherwise they keep the last values seen.
            totalAmountState = basketPricing.totalAmount
            BasketUiState(
                totalAmount = basketPricing.totalAmount,
                basketAmountBreakdownDetails =
                    basketPricing.basketAmountBreakdownDetails?.map { details ->
                        BasketAmountBreakdownDetailsUiState(
                            title = details.title,
                            amount = details.amount,
                        )
                    },
                maxOrderValue = basketPricing.maxOrderValue,
                minOrderValue = basketPricing.minOrderValue,
                basketItems = basketItems,
                checkoutAvailability = checkout.checkoutAvailability,
                errors = checkout.errors,
                appliedCredit = checkout.appliedCredit,
            )
        }.combine(basketState) { basket, partialState ->
            UiState.Success(
                basketUiState = basket,
                partialState = partialState,
            )
        }.combine(refereeBannerUseCase(Unit)) { uiState, referralUiState ->
            if (referralUiState != null) {
                // copy replaces only referralBannerState. A null banner emission passes the
                // Success through unchanged.
                uiState.copy(
                    referralBannerState =
                        ReferralBannerState(
                            title = referralUiState.title,
                            description = referralUiState.description,
                            referralBannerType = referralUiState.referralBannerType,
                            imageUrl = referralUiState.imageUrl,
                        ),
                )
            } else {
                uiState
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), UiState.Loading)

    /**
     * Uses only the first refresh emission. The result is true only for an ApiResponse.Success
     * whose data is true; any other response, null data or false gives false.
     */
    private suspend fun isBasketPriceValid(): Boolean {
        val basketResponse = refreshBasketItemsV4UseCase(Unit).first()
        return ((basketResponse as? ApiResponse.Success<*>)?.data as Boolean?) ?: false
    }

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        if (event == Lifecycle.Event.ON_RESUME) {
            // A resume before uiState's first combined emission sends nothing. For example,
            // katwiseBasketItems of size 3 and productsWiseBasketItems of size 2 send "5" along
            // with the total amount as text.
            basketItemsSnapshot?.let { basketItems ->
                this.totalAmountState?.let { totalAmount ->
                    val skuCount = basketItems.katwiseBasketItems.size + basketItems.productsWiseBasketItems.size
                    basketEventListener.sendOrderListEvent(
                        "${totalAmount.amount}",
                        "$skuCount",
                    )
                }
            }
            // Runs on every resume, whether or not the event was sent, and is cancelled with
            // viewModelScope.
            viewModelScope.launch {
                if (isBasketPriceValid()) {
                    basketRepository?.getAllItems()
                } else {
                    saveProductModelInRepositoryUseCase(viewModelScope)
                }
            }
        }
    }
}

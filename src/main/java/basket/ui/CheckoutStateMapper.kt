/*
 * Turns basket data, pricing, checkout status and order configuration into basket screen states.
 * buildState returns an empty state or assembles a success state from the alert-bar factory, the
 * bundle mapper, the billing factory and two recommendation carousels. reduce builds navigation
 * states, and updateSuccess folds one into an existing success state, merging destination
 * arguments.
 */
package basket.ui

import app.basket.CheckoutStatus
import app.basket.model.BasketPricing
import app.config.OrderConfiguration
import account.status.AccountStatus
import com.tech.bazaar.shared.catalog.basket.domain.BasketItemsData
import app.analytics6.ProductSource
import recommendation.RecommendationType

class CheckoutStateMapper(
    private val productMapper: BundleItemsMapper,
    private val billingFactory: BillingStateFactory,
    private val alertBarMapper: AlertBarUiStateFactory,
) : BasketStateReducer {
    override fun buildState(
        basketItemsData: BasketItemsData,
        basketPricing: BasketPricing,
        checkoutData: CheckoutStatus,
        orderConfig: OrderConfiguration,
        basketContext: (AccountStatus) -> Unit
    ): BasketUiState {
        // Basket data with empty values short-circuits to EmptyState, so none of the factories or
        // mappers are called in that case.
        val success =
            if (basketItemsData.hasEmptyValues()) BasketUiState.EmptyState
            else {
                val alertBar = alertBarMapper.create(basketItemsData = basketItemsData)
                val basketItems = productMapper.mapBundles(basketItemsData)
                val total = basketPricing.totalPrice
                val subTotal = basketPricing.subTotal
                // Arguments for the billing destination; the exp-prefixed keys repeat the plain
                // values, so a total of 500 sits under both total and expTotal.
                val bundle =
                    hashMapOf<String, Any?>().apply {
                        put("total", total)
                        put("discount", basketPricing.discount)
                        put("subTotal", subTotal)
                        put("expSubTotal", subTotal)
                        put("expTotal", total)
                    }
                // The callback captures checkoutData, so when it runs it passes the account status
                // from this build, not a later one.
                val billingState =
                    billingFactory.create(
                        orderConfig,
                        basketPricing,
                        checkoutData,
                        bundle,
                        { basketContext(checkoutData.userStatus) },
                    )
                // Each carousel gets its own ArrayList of product ids, so the two lists are
                // separate objects with the same contents.
                BasketUiState.SuccessState(
                    alertBar,
                    basketItems,
                    billingState,
                    listOf(
                        RecommendationCarousalUIState(
                            basketItemsData.products.mapTo(ArrayList()) { it.id },
                            RecommendationType.FREQUENTLY_BOUGHT_TOGETHER,
                            ProductSource.FREQUENTLY_BOUGHT_TOGETHER_BASKET,
                        ),
                        RecommendationCarousalUIState(
                            basketItemsData.products.mapTo(ArrayList()) { it.id },
                            RecommendationType.SIMILAR_ITEMS,
                            ProductSource.BASKET_SIMILAR_ITEMS,
                        ),
                    ),
                )
            }

        return success
    }

    override fun loadingState(): BasketUiState.LoadingState {
        return BasketUiState.LoadingState
    }

    override fun updateSuccess(
        screenUiState: BasketUiState.SuccessState,
        navState: BasketNavigationState?
    ): BasketUiState.SuccessState {
        // Stays null unless both a new navigation state and an existing navigation event are
        // present; otherwise the returned state has its navigation event cleared.
        var navDestination: NavEvent<BasketNavigationState>? = null
        val proceedToBilling = screenUiState.proceedToBillingUiState
        navState?.let { newState ->
            proceedToBilling.navigateDestination?.let { currentEvent ->
                // Merges the current destination arguments with the new ones.
                val destination =
                    newState.navDestination?.let {
                        val currentData =
                            currentEvent.content.navDestination?.destinationArgs ?: emptyMap()
                        val newDestinationData = it.destinationArgs ?: emptyMap()
                        // Since the new arguments come last in the sum, a key present in both maps
                        // takes the new value: {total=100} plus {total=90, coupon=A} gives
                        // {total=90, coupon=A}.
                        NavDestination(
                            destination = it.destination,
                            destinationArgs = currentData + newDestinationData,
                        )
                    }
                // A fresh event is built even when the new state has no destination, so loader and
                // toast changes still arrive, with a null destination.
                navDestination =
                    NavEvent(
                        BasketNavigationState(
                            newState.showLoader,
                            newState.loaderMessage,
                            destination,
                            newState.toastMessage,
                        ),
                    )
            }
        }
        val proceedState: ProceedToBillingUiState =
            proceedToBilling.copy(navigateDestination = navDestination)
        return screenUiState.copy(proceedToBillingUiState = proceedState)
    }

    override fun reduce(
        isLoading: Boolean,
        destination: NavDestination?,
        message: String?,
    ): BasketNavigationState {
        // The loader message is set only while loading; otherwise it is null.
        return BasketNavigationState(
            isLoading,
            loaderMessage = if (isLoading) "Loading your bill now" else null,
            navDestination = destination,
            toastMessage = message,
        )
    }
}

/*
 * Declares how the basket screen gets its states: a full state built from items, pricing, checkout
 * status and order settings, a loading state, an update to an existing success state, and
 * navigation effects.
 */
package basket.ui

import com.tech.bazaar.shared.catalog.basket.domain.BasketItemsData
import account.status.AccountStatus
import app.basket.model.BasketPricing
import app.basket.CheckoutStatus
import app.config.OrderConfiguration

interface BasketStateReducer {
    /**
     * filingStatus is a callback that receives an AccountStatus and returns nothing.
     */
    fun buildState(
        basketItemsData: BasketItemsData,
        basketPricing: BasketPricing,
        checkoutStatus: CheckoutStatus,
        orderConfiguration: OrderConfiguration,
        filingStatus: (AccountStatus) -> Unit
    ): BasketUiState

    fun loadingState(): BasketUiState.LoadingState

    fun updateSuccess(
        successState: BasketUiState.SuccessState,
        basketNavigationState: BasketNavigationState?
    ): BasketUiState.SuccessState

    /**
     * Folds a loading flag, an optional destination and an optional message into one navigation
     * state.
     */
    fun reduce(
        isLoading: Boolean,
        destination: NavDestination?,
        message: String?
    ): BasketNavigationState

}

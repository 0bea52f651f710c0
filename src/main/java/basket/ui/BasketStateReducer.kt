package basket.ui

import com.tech.bazaar.shared.catalog.basket.domain.BasketItemsData
import basket.viewmodel.FilingStatus
import app.basket.model.BasketPricing
import app.basket.CheckoutStatus
import app.config.OrderConfiguration

/**
 * Produces basket screen states from domain data; implementations decide when a basket counts as
 * Empty.
 */
interface BasketStateReducer {
    fun buildState(
        basketItemsData: BasketItemsData,
        basketPricing: BasketPricing,
        checkoutStatus: CheckoutStatus?,
        orderConfiguration: OrderConfiguration?,
        filingStatus: FilingStatus
    ): BasketUiState

    fun loadingState(): BasketUiState.Loading

    /**
     * Returns a Success carrying the given navigation state, leaving other sections for the
     * implementation to keep.
     */
    fun updateSuccess(
        successState: BasketUiState.Success,
        basketNavigationState: BasketNavigationState
    ): BasketUiState.Success

    fun navigationState(
        showLoader: Boolean,
        navDestination: NavDestination?,
        toastMessage: String?
    ): BasketNavigationState

}

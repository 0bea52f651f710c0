/*
 * Derives the cart summary from the pricing and configuration flows. It copies the amount
 * breakdown and the totals, adds a minimum or maximum order warning when the total falls outside
 * those limits, and takes the tip, edit-cart and orderable-check values from configuration. The
 * result is a StateFlow that starts at a Loading summary with a 0.0 amount.
 */
package bazaar.tech.com.basket.uplift.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import fi.ResourceHandler

import ia.GetBasketPricingV4UseCase

import ja.CartSummaryUiState

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

import ld.ConfigurationUseCase

internal class CartSummaryViewModel(
    private val resourceHandler: ResourceHandler,
    getBasketPricingV4UseCase: GetBasketPricingV4UseCase,
    configurationUseCase: ConfigurationUseCase,
) : ViewModel() {
    /**
     * No summary is built until both flows have emitted. Any later emission from either flow
     * recomputes the whole summary.
     */
    val summaryState: StateFlow<CartSummaryUiState> =
        combine(
            getBasketPricingV4UseCase(Unit),
            configurationUseCase(Unit),
        ) { basketPricing, configuration ->
            CartSummaryUiState(
                basketAmountBreakdownDetails =
                    basketPricing.basketAmountBreakdownDetails?.map {
                        // A null breakdown list stays null rather than becoming empty.
                        BasketAmountBreakdownDetails(
                            title = it.title,
                            amount = it.amount,
                        )
                    },
                totalAmount = basketPricing.totalAmount,
                minOrderValueTitle =
                    if (basketPricing.totalAmount < basketPricing.minOrderValue) {
                        // The comparison is strict. A total of 450 against a minimum of 500 gives
                        // the localized title followed by the rupee sign and 500, while a total of
                        // exactly 500 gives null.
                        resourceHandler.getString(R.string.min_order_value_title) + " ₹" + basketPricing.minOrderValue
                    } else {
                        null
                    },
                maxOrderValueTitle =
                    if (basketPricing.totalAmount > basketPricing.maxOrderValue) {
                        // Likewise, a total equal to maxOrderValue gives null; only a total above
                        // it produces this title.
                        resourceHandler.getString(
                            R.string.max_order_value_title,
                        ) + " ₹" + basketPricing.maxOrderValue
                    } else {
                        null
                    },
                tipList = configuration.text?.tips_before_deliver_order,
                tipApplied = configuration.tip_applied,
                editList = configuration.text?.edit_cart,
                isOrderableCheck = configuration.is_orderable_check,
                minOrderValue = basketPricing.minOrderValue,
                maxOrderValue = basketPricing.maxOrderValue,
            )
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), CartSummaryUiState(LoadState.Loading, 0.0))
}

/*
 * Contract for building proceed-to-billing state from order limits, pricing, checkout status,
 * navigation arguments and a dispatch callback.
 */
package basket.ui

import app.basket.CheckoutStatus
import app.basket.model.BasketPricing
import app.config.OrderConfiguration

interface BillingStateFactory {
    fun create(
        orderConfig: OrderConfiguration,
        basketPricing: BasketPricing,
        checkoutData: CheckoutStatus,
        bundle: HashMap<String, Any?>,
        activityDispatcher: () -> Unit,
    ): ProceedToBillingUiState
}

/*
 * Copies basket totals into the pricing details: package amount from totalPrice, plus the subtotal
 * and the discount. Fees and the free-delivery flag stay as they were.
 */
package app.billing.state

import app.basket.model.BasketPricing

class FeeRatesMapper {
    suspend fun map(
        contentState: BillingUiState.Success,
        basketPricing: BasketPricing
    ): BillingUiState.Success {

        return contentState.copy(
            orderSummaryState = contentState.orderSummaryState.copy(
                pricingDetails = contentState.orderSummaryState.pricingDetails.copy(
                    packageAmount = basketPricing.totalPrice,
                    subTotal = basketPricing.subTotal,
                    discount = basketPricing.discount
                )
            )
        )
    }
}

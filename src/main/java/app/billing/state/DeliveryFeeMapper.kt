/*
 * Applies the order configuration to the billing state. While loading it drops to IdleState,
 * discarding the content. On failure it yields an Error with the default message. On success it
 * sets the service fee, the delivery fee and the free-delivery flag.
 */
package app.billing.state

import app.config.OrderConfiguration
import app.network.LoadState
import app.util.numbers.NumberChecks

class DeliveryFeeMapper() {
    suspend fun map(
        contentState: BillingUiState.Success,
        loadState: LoadState<OrderConfiguration>
    ): BillingUiState {
        return when (loadState) {
            is LoadState.Loading -> BillingUiState.IdleState
            is LoadState.Success -> {
                // The free-delivery flag reads packageAmount from the incoming state, so it is
                // only current if the basket total was copied in beforehand; the combiner starts
                // that amount at 0.0. For example, a slab max of 500 gives a threshold of 501, so
                // an amount of 500 is not free and 501 is.
                contentState.copy(
                    orderSummaryState = contentState.orderSummaryState.copy(
                        pricingDetails = contentState.orderSummaryState.pricingDetails.copy(
                            serviceFee = loadState.data.platformFee,
                            deliveryFee = loadState.data.deliveryFeeSlab.fee,
                            isFreeDelivery = contentState.orderSummaryState.pricingDetails.packageAmount.let { amount ->

                                    loadState.data.deliveryFeeSlab.let {
                                        // Free delivery starts above the slab's max; an unset max lets every amount qualify
                                        amount >= (if (NumberChecks.isUnset(it.max)) 0.0 else it.max + 1.0)
                                    }

                            }
                        )
                    )
                )
            }

            is LoadState.Error -> {
                BillingUiState.Error()
            }
        }
    }
}

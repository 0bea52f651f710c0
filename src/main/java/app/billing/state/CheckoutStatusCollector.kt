package app.billing.state

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import order.summary.OrderState

/**
 * Creates the order for [state] and mirrors its progress into the navigation state.
 */
class CheckoutStatusCollector(
    private val viewModel: BillingViewModel,
    private val state: BillingUiState.ContentState,
) : suspend (CoroutineScope) -> Unit {
    /**
     * collectLatest cancels handling of a stale result when a newer order state arrives.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val summary = state.orderSummaryState
        viewModel.orderRepository
            .createOrder(summary.pricingDetails.totalAmount(), summary.paymentMethod)
            .collectLatest { result ->
                when (result) {
                    is OrderState.Loading -> {
                        viewModel.uiState.update { OrderLoadState.LoadingState }
                    }

                    is OrderState.Failure -> {
                        viewModel.uiState.update {
                            OrderLoadState.ErrorState(
                                message = result.message,
                                isValidationError = false,
                            )
                        }
                    }

                    is OrderState.OrderValidationFailure -> {
                        viewModel.uiState.update {
                            OrderLoadState.ErrorState(
                                message = result.message,
                                isValidationError = true,
                            )
                        }
                    }

                    is OrderState.Success -> {
                        // The progress update runs before SuccessState is published.
                        viewModel.loadingController.update(true)
                        viewModel.uiState.update {
                            OrderLoadState.SuccessState(
                                orderId = result.orderModel.orderId ?: "",
                            )
                        }
                    }
                }
            }
    }
}

/*
 * Runs one order attempt for BillingViewModel. onRetryTransaction passes this object to launch as
 * the coroutine body, with the Success state captured at tap time. That snapshot fixes the amount
 * and payment method sent to createOrder. Each OrderState the order flow emits is then written
 * into the view model's uiState, which billingUiState combines back into the screen state.
 */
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
    private val state: BillingUiState.Success,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val summary = state.orderSummaryState
        viewModel.orderRepository
            .createOrder(summary.pricingDetails.totalPayable, summary.selectedPaymentMethod)
            .collectLatest { result ->
                when (result) {
                    is OrderState.Loading -> {
                        viewModel.uiState.update { OrderLoadState.Loading }
                    }

                    is OrderState.Failure -> {
                        // A null failure message becomes an empty string. The only other
                        // difference from a validation failure is that shouldNavUp is false here
                        // and true there.
                        viewModel.uiState.update {
                            OrderLoadState.Error(
                                message = result.message ?: "",
                                shouldNavUp = false,
                            )
                        }
                    }

                    is OrderState.OrderValidationFailure -> {
                        viewModel.uiState.update {
                            OrderLoadState.Error(
                                message = result.message,
                                shouldNavUp = true,
                            )
                        }
                    }

                    is OrderState.Success -> {
                        // The progress update runs before Success is published.
                        viewModel.loadingController.updateProgress(true)
                        // A missing order id is published as an empty order number.
                        viewModel.uiState.update {
                            OrderLoadState.Success(
                                orderNumber = result.orderModel.orderId ?: "",
                            )
                        }
                    }
                }
            }
    }
}

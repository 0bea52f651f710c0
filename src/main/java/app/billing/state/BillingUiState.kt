/*
 * Billing screen state: idle, a built order summary with optional navigation state, or an error
 * message.
 */
package app.billing.state

sealed interface BillingUiState {
    object IdleState: BillingUiState

    data class Success(
        val orderSummaryState: OrderSummaryUIState,
        val navState: OrderLoadState?
    ) : BillingUiState

    data class Error(val message: String = "Failed to load order configuration"): BillingUiState
}

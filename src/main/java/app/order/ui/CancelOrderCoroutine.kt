/*
 * Runs the cancel call for an order and sets the helpline sheet to success, keeping the order id,
 * or to failure, through the view model's internal members.
 */
package app.order.ui

import app.api.ApiResult
import kotlinx.coroutines.flow.update

suspend fun HelplineBottomSheetViewModel.cancelOrder(orderId: String, cancelReason: String) {
    when (cancelOrderUseCase.fetch(orderId, cancelReason)) {
        is ApiResult.Success -> {
            mutableUiState.update { HelplineBottomSheetState.OrderCancellationSuccess(orderId) }
        }
        is ApiResult.Error -> {
            mutableUiState.update { HelplineBottomSheetState.OrderCancellationFailed }
        }
    }
}

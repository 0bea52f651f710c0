/*
 * When the bottom sheet is visible, this passes the order's isLocked flag, its createdAt converted
 * with toLong, and its status name to setOrderCancellationState. Otherwise it does nothing.
 */
package app.confirmation.view

import androidx.compose.material.ModalBottomSheetState
import app.order.ui.DetailsUiState.DefaultOrderDetailsUiState
import app.order.ui.HelplineBottomSheetViewModel

suspend fun ParentBottomSheetAction(sheetState: ModalBottomSheetState, orderDetails: HelplineBottomSheetViewModel, sheetContent: DefaultOrderDetailsUiState) {
    if (sheetState.isVisible) {
        orderDetails.setOrderCancellationState(
            isFreeCancellable = sheetContent.isLocked,
            orderTimeInMilliseconds = sheetContent.createdAt.toLong(),
            orderStatus = sheetContent.orderStatus.name
        )
    }
}

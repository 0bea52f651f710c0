package app.order.ui

import app.network.Action
import app.network.ActionWithArgs

/**
 * The sheet starts in Initial and moves to DefaultBottomSheetState once the order status has been
 * loaded.
 */
sealed class HelplineBottomSheetState {
    object Initial : HelplineBottomSheetState()

    object Loading : HelplineBottomSheetState()

    data class DefaultBottomSheetState(
        val whatsAppButtonState: ButtonState,
        val cancelOrderButtonState: ButtonState,
        val downloadBillUIState: ButtonState,
    ) : HelplineBottomSheetState()

    data class ButtonState(
        val action: Action,
        val buttonUIState: ButtonUIState,
    )

    data class CancelOrderBottomSheetState(
        val cancelOrder: Action,
        val doNotCancelAction: Action,
        val cancellationMessage: CancellationMessage,
    ) : HelplineBottomSheetState()

    data class OrderCancellationSuccess(
        val orderId: String,
    ) : HelplineBottomSheetState()

    object OrderCancellationFailed : HelplineBottomSheetState()

    data class CancelReason(
        val id: Int,
        val text: String,
    )

    /**
     * The reasons are listed in display order, not id order. The selected id is sent to the cancel
     * call as a string (the typed text for "Other reason"), so an id must stay paired with its text.
     */
    data class CancelOrderReasonBottomSheetState(
        val cancelReasons: List<CancelReason> =
            listOf(
                CancelReason(4, "I will not be available to collect the order"),
                CancelReason(2, "Price is too high"),
                CancelReason(3, "I have ordered from somewhere else"),
                CancelReason(1, "I have to make a change to my order"),
                CancelReason(6, "Other reason"),
            ),
        val onCancelReasonSelected: ActionWithArgs<String>,
        val onCancelReasonSubmit: ActionWithArgs<String>,
    ) : HelplineBottomSheetState()

    /**
     * Hidden means the button is not shown. Inactive means it is shown but disabled.
     */
    sealed class ButtonUIState {
        object Active : ButtonUIState()

        object Inactive : ButtonUIState()

        object Hidden : ButtonUIState()
    }
}

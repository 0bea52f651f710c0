/*
 * Drives the order helpline sheet as a state flow that the UI collects. setOrderCancellationState
 * must run first: it stores the order's flag, status and time, fetches the cancellation config,
 * and publishes the default sheet, whose cancel button is active, inactive or hidden as that
 * config says. The cancel button fetches the config again and moves to a confirmation state only
 * if it is still active. Confirming then shows the reason list, and submitting a reason calls the
 * cancelOrder extension with the stored orderId. Choosing not to cancel, or a config that is no
 * longer active, rebuilds the default sheet.
 */
package app.order.ui

import analytics4.CancelOrderEvents
import app.base.BaseViewModel
import app.network.Action
import app.network.ActionWithArgs
import app.order.DeliverySlot
import app.order.OrderVisibility
import app.order.ui.HelplineBottomSheetState.ButtonState
import app.order.ui.HelplineBottomSheetState.ButtonUIState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import order.detail.OrderDataSource
import order.detail.OrderSubmitter

class HelplineBottomSheetViewModel(
    private val orderStatusUseCase: OrderSubmitter,
    internal val cancelOrderUseCase: OrderDataSource,
    private val analyticsLogger: CancelOrderEvents,
) : BaseViewModel() {
    /**
     * Kept from the last setOrderCancellationState call, as are isActive and timestamp, so later
     * button actions can fetch the config again with the same arguments.
     */
    private var orderStatus: String = ""
    private var isActive: Boolean = false
    // The order the sheet is for; the details screen sets it before the sheet's state.
    var orderId = ""
    internal var selectedReason = ""
    private var timestamp: Long = 0L
    /**
     * The cut-off hour and day from the last fetched config, used only to word the confirmation
     * message.
     */
    private var expiryTime: Long = 0L
    private var dateFilter: DeliverySlot = DeliverySlot.TODAY

    /**
     * Internal so the cancelOrder extension can publish the success or failure state, while the UI
     * only sees the read-only uiState.
     */
    internal val mutableUiState = MutableStateFlow<HelplineBottomSheetState>(HelplineBottomSheetState.Initial)
    val uiState: StateFlow<HelplineBottomSheetState> = mutableUiState.asStateFlow()

    fun setOrderCancellationState(
        area: Boolean,
        orderStatus: String,
        actionTime: Long,
    ) {
        scopeHolder.scope.launch {
            // The fields are written inside the coroutine, so until it runs they still hold the
            // previous call's values, or the empty status and zero time at first.
            timestamp = actionTime
            isActive = area
            this@HelplineBottomSheetViewModel.orderStatus = orderStatus

            val details =
                orderStatusUseCase.getOrderCancellationConfig(
                    area,
                    actionTime,
                    orderStatus,
                )
            val orderStatusUIState = details.orderCancelState
            expiryTime = details.cutOffTime
            dateFilter = details.isOrderCreatedBeforeConfigTime

            // Only the cancel button follows the config, while the WhatsApp and bill buttons are
            // always built active.
            val buttonUIState =
                when (orderStatusUIState) {
                    OrderVisibility.ACTIVE -> ButtonUIState.Active
                    OrderVisibility.INACTIVE -> ButtonUIState.Inactive
                    OrderVisibility.HIDE -> ButtonUIState.Hidden
                }
            mutableUiState.update {
                HelplineBottomSheetState.DefaultBottomSheetState(
                    whatsAppButtonState =
                        ButtonState(
                            whatsAppAction(),
                            ButtonUIState.Active,
                        ),
                    cancelOrderButtonState =
                        ButtonState(
                            getCancelOrderAction(),
                            buttonUIState,
                        ),
                    downloadBillUIState =
                        ButtonState(
                            getDownloadBillsAction(),
                            ButtonUIState.Active,
                        ),
                )
            }

            // The shown-event is logged whenever the cancel button is visible, active or inactive,
            // with the config's visibility name, and a hidden button logs nothing.
            when (buttonUIState) {
                ButtonUIState.Active -> analyticsLogger.logCancelButtonShown(details.actualDateTime, orderStatusUIState.name)
                ButtonUIState.Hidden -> Unit
                ButtonUIState.Inactive -> analyticsLogger.logCancelButtonShown(details.actualDateTime, orderStatusUIState.name)
            }
        }
    }

    /**
     * The WhatsApp and download bill actions only log their click name.
     */
    private fun whatsAppAction() = Action { analyticsLogger.logClicked("whatsapp") }

    // The cut-off hour of the day, e.g. 22 and "today" give "10 PM today".
    private fun cutOffText(hour: Long, day: String): String =
        "${if (hour % 12 == 0L) 12 else hour % 12} ${if (hour < 12) "AM" else "PM"} $day"

    private fun getCancelOrderAction() =
        Action {
            scopeHolder.scope.launch {
                // Loading replaces the default sheet while the config is fetched again with the
                // stored inputs instead of reusing the earlier result, so the confirmation appears
                // only if cancelling is still active.
                mutableUiState.emit(HelplineBottomSheetState.Loading)

                when (
                    orderStatusUseCase
                        .getOrderCancellationConfig(
                            isActive,
                            timestamp,
                            orderStatus,
                        ).orderCancelState
                ) {
                    OrderVisibility.ACTIVE -> {
                        analyticsLogger.logClicked("cancel_order")
                        mutableUiState.emit(
                            HelplineBottomSheetState.CancelOrderBottomSheetState(
                                // "Yes, cancel" asks for the reason; the reason's submit cancels.
                                cancelOrder =
                                    Action {
                                        // The submit action passes its own reason string to the
                                        // cancel call, and does not read the value kept in
                                        // selectedReason.
                                        mutableUiState.value =
                                            HelplineBottomSheetState.CancelOrderReasonBottomSheetState(
                                                onCancelReasonSelected = ActionWithArgs { selectedReason = it },
                                                onCancelReasonSubmit = ActionWithArgs { cancelOrderAPICall(it) },
                                            )
                                        analyticsLogger.logClicked("cancel_karein")
                                    },
                                // "No" goes back to the sheet's buttons.
                                doNotCancelAction = Action {
                                    // This reruns the whole setup, so the config is fetched again
                                    // and the shown-event is logged a second time.
                                    setOrderCancellationState(isActive, orderStatus, timestamp)
                                    analyticsLogger.logClicked("nahi")
                                },
                                cancellationMessage =
                                    when (dateFilter) {
                                        // expiryTime is read as an hour of the day: 0 gives "12 AM
                                        // today", and 12 gives "12 PM today".
                                        DeliverySlot.TODAY -> CancellationMessage(cutOffText(expiryTime, "today"))
                                        DeliverySlot.TOMORROW -> CancellationMessage(cutOffText(expiryTime, "tomorrow"))
                                    },
                            ),
                        )
                    }
                    // In these cases the sheet's buttons are shown again with the current status.
                    OrderVisibility.INACTIVE -> setOrderCancellationState(isActive, orderStatus, timestamp)
                    OrderVisibility.HIDE -> setOrderCancellationState(isActive, orderStatus, timestamp)
                }
            }
        }

    /** The reason (its id as a string, or the typed text) is passed to the cancel call. */
    private fun cancelOrderAPICall(reason: String) {
        // orderId is read when the reason is submitted, so it must be set by then or an empty id
        // reaches the cancel call.
        scopeHolder.scope.launch {
            cancelOrder(orderId, reason)
        }
    }

    private fun getDownloadBillsAction() =
        Action {
            analyticsLogger.logClicked("on_download_bill")
        }
}

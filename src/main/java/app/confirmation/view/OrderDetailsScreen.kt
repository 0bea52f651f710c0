/*
 * OrderDetailsScreen collects the details, helpline and feedback view-model flows and shows two
 * overlay sheets through local flags. OrderDetailsBody renders a loaded order, HelplineSheet
 * renders the helpline step, and statusLabel and statusColor turn a status into text and a tint.
 * Cancellation and rating results come back through effects that close sheets and trigger reloads.
 */
package app.confirmation.view

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.TextFieldValue
import app.order.ui.DetailsUiState
import app.order.ui.HelplineBottomSheetState
import app.order.ui.HelplineBottomSheetViewModel
import app.order.ui.OrderDetailsViewModel
import app.order.ui.OrderStatus
import app.order.ui.OrderSummaryState
import app.order.ui.RatingState
import app.feedback.OrderFeedback
import app.ui2.LoadingIndicator
import org.koin.compose.koinInject
import orderrating.FeedbackViewModel
import orderrating2.OrderRatingReasons
import theme.AppColors
import theme.AppDimens

/**
 * The order details (and the confirmation of a just-placed order): the top bar with its help
 * button, the order's status, its items and its summary. Help opens the helpline sheet, whose
 * cancel button, while the order may still be cancelled, asks to confirm and for a reason, then
 * cancels the order and loads it again. A completed order not rated yet offers "Rate your order":
 * the feedback sheet sends its rating, and the order's rating is asked for again. The view models
 * are Koin's unless handed in.
 */
@Composable
fun OrderDetailsScreen(
    orderId: String,
    justPlacedOrder: Boolean,
    detailsViewModel: OrderDetailsViewModel?,
    helplineViewModel: HelplineBottomSheetViewModel?,
    onHelpClicked: (() -> Unit)?,
    onBack: () -> Unit,
    onContinueShopping: () -> Unit,
    onLogEvent: (String, HashMap<String, Any?>) -> Unit,
    onReorder: (String) -> Unit,
    onRateClicked: () -> Unit,
) {
    // A view model handed in takes precedence; otherwise Koin supplies one. The feedback view
    // model below always comes from Koin.
    val viewModel = detailsViewModel ?: koinInject()
    val helpline = helplineViewModel ?: koinInject()
    // Keyed on orderId, so the order loads when the screen enters and again only when the id
    // changes, not on each recomposition.
    LaunchedEffect(orderId) { viewModel.loadOrderDetails(orderId) }
    val state by viewModel.uiState.collectAsState()
    val sheetState by helpline.uiState.collectAsState()
    // Both overlay flags use remember, not rememberSaveable, so they reset to closed when the
    // composition is rebuilt, for example after a configuration change.
    val sheetOpen = remember { mutableStateOf(false) }
    val context = LocalContext.current
    val feedback: FeedbackViewModel = koinInject()
    val ratingState by feedback.ratingUiState.collectAsState()
    val feedbackState by feedback.state.collectAsState()
    val ratingOpen = remember { mutableStateOf(false) }
    // Non-null only for a loaded order whose status is COMPLETED. Loading, error and every other
    // status give null, which skips the rating load and hides the rating sheet.
    val completed = (state as? DetailsUiState.DefaultOrderDetailsUiState)?.takeIf { it.orderStatus == OrderStatus.COMPLETED }

    // Only completed orders load their rating (OrderDetailsContent); once a rating is sent it is
    // asked for again, so the order is not offered for rating twice.
    LaunchedEffect(completed?.orderNumber, feedbackState is FeedbackViewModel.Status.Submitted) {
        // The Boolean key makes this rerun when the feedback status starts or stops being
        // Submitted, not on every feedback change.
        completed?.let { feedback.loadOrderRating(it.orderNumber) }
    }

    // A cancellation closes the sheet and loads the order again, which shows its new status.
    LaunchedEffect(sheetState) {
        // Runs once for each new sheet state; states other than the two results leave the sheet as
        // it is.
        when (sheetState) {
            is HelplineBottomSheetState.OrderCancellationSuccess -> {
                sheetOpen.value = false
                (state as? DetailsUiState.DefaultOrderDetailsUiState)?.updateOrderStatusOnOrderCancel?.invoke?.invoke()
            }
            // A failure also closes the sheet, but it does not reload the order; instead it shows
            // a short fixed-English toast.
            HelplineBottomSheetState.OrderCancellationFailed -> {
                sheetOpen.value = false
                Toast.makeText(context, "Order could not be cancelled", Toast.LENGTH_SHORT).show()
            }
            else -> Unit
        }
    }

    // Children stack in order: the page, then the helpline overlay, then the rating overlay, which
    // is drawn on top if both are open.
    Box(modifier = Modifier.fillMaxSize().background(AppColors.surface)) {
        val details = state as? DetailsUiState.DefaultOrderDetailsUiState
        Column(modifier = Modifier.fillMaxSize()) {
            // Before the order loads the status is null, so the bar takes the primary color.
            // Closing a just-placed order continues shopping instead of going back.
            TopBar(
                backgroundColor = statusColor(details?.orderStatus),
                onClose = if (justPlacedOrder) onContinueShopping else onBack,
                onHelpClicked = onHelpClicked ?: {
                    details?.let {
                        helpline.orderId = it.orderId
                        // Passes whether the order is already cancelled, the status name and the
                        // delivery date as a Long; a date text that is not a whole number, such as
                        // "n/a", becomes 0.
                        helpline.setOrderCancellationState(
                            it.orderStatus == OrderStatus.CANCELLED,
                            it.orderStatus.name,
                            it.deliveryDate.toLongOrNull() ?: 0L,
                        )
                        sheetOpen.value = true
                    }
                    Unit
                },
            )
            // A loaded order renders its body. The rate row is offered only while the rating state
            // is ShowRatingState, and a tap reports onRateClicked before opening the rating sheet.
            // An error shows its message, or a fixed text when the message is empty; any other
            // state shows the loading indicator.
            when (val current = state) {
                is DetailsUiState.DefaultOrderDetailsUiState -> OrderDetailsBody(
                    current,
                    onRate = if (ratingState == RatingState.ShowRatingState) ({ onRateClicked(); ratingOpen.value = true }) else null,
                )
                is DetailsUiState.ErrorState -> Text(
                    text = current.errorMessage.ifEmpty { "Something went wrong" },
                    modifier = Modifier.padding(AppDimens.spacingMd),
                    color = AppColors.textPrimary,
                )
                else -> LoadingIndicator(true, Modifier.align(Alignment.CenterHorizontally))
            }
        }
        if (sheetOpen.value) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.4f)),
                contentAlignment = Alignment.BottomCenter,
            ) {
                // A tap beside the sheet closes it.
                Box(modifier = Modifier.matchParentSize().clickable { sheetOpen.value = false })
                // The sheet scrolls: the reasons and their Submit may be taller than the screen.
                Column(modifier = Modifier.fillMaxWidth().background(AppColors.surface).verticalScroll(rememberScrollState())) {
                    HelplineSheet(sheetState)
                }
            }
        }
        // Needs both the flag and a completed order. If the details stop being a completed order,
        // the sheet hides even though the flag stays true.
        if (ratingOpen.value && completed != null) {
            Box(
                modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f)),
                contentAlignment = Alignment.BottomCenter,
            ) {
                Column(modifier = Modifier.fillMaxWidth().background(AppColors.surface).verticalScroll(rememberScrollState())) {
                    // Unlike the helpline sheet, there is no tap-outside dismissal; only
                    // OrderFeedback's closing callback clears the flag.
                    OrderFeedback(feedback, OrderRatingReasons.reasons, completed.dateOfDelivery, completed.orderNumber) { ratingOpen.value = false }
                }
            }
        }
    }
}

/**
 * Scrolling page of a loaded order: the status line, the order number, the rate row when onRate is
 * set, the items panel with its count header, and the summary section built from the details'
 * amounts.
 */
@Composable
private fun OrderDetailsBody(details: DetailsUiState.DefaultOrderDetailsUiState, onRate: (() -> Unit)?) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(AppDimens.spacingMd),
        verticalArrangement = Arrangement.spacedBy(AppDimens.spacingMd),
    ) {
        Text(text = "Order is " + statusLabel(details.orderStatus), color = statusColor(details.orderStatus))
        Text(text = "Order # " + details.orderNumber, color = AppColors.textPrimary)
        if (onRate != null) {
            Row(modifier = Modifier.clickable { onRate() }, content = RateOrderComposables.rateOrderContent)
        }
        // The header is singular only for exactly one item: 1 gives "1 item", while 0 or 3 give "0
        // items" or "3 items". Item clicks do nothing.
        AnimatedItemPanel(items = details.items, content = {
            Text(text = if (details.items.size == 1) "1 item" else "${details.items.size} items", color = AppColors.textSecondary)
        }, onItemClick = {})
        // Some fields change names here: discount becomes savedAmount and tax becomes advanceTax.
        ExpandableSection(
            OrderSummaryState(
                totalAmount = details.totalAmount,
                subtotal = details.subtotal,
                savedAmount = details.discount,
                serviceFee = details.serviceFee,
                advanceTax = details.tax,
                furtherTax = details.furtherTax,
                credit = details.credit,
                coinsUsed = details.coinsUsed,
                deliveryFee = details.deliveryFee,
                isFreeDelivery = details.isFreeDelivery,
                cardUsed = details.cardUsed,
            ),
            Modifier,
        )
    }
}

/** The helpline sheet in its current step: its buttons, the cancel confirmation, the reasons. */
@Composable
private fun HelplineSheet(sheetState: HelplineBottomSheetState) {
    // Every other state, including the cancellation results just before the sheet closes, shows a
    // loading indicator.
    when (sheetState) {
        is HelplineBottomSheetState.DefaultBottomSheetState -> Column(modifier = Modifier.padding(AppDimens.spacingMd)) {
            // A Hidden button draws nothing; a shown button that is not Active is drawn muted and
            // ignores taps.
            val cancel = sheetState.cancelOrderButtonState
            if (cancel.buttonUIState != HelplineBottomSheetState.ButtonUIState.Hidden) {
                val active = cancel.buttonUIState == HelplineBottomSheetState.ButtonUIState.Active
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(enabled = active) { cancel.action.invoke() }
                        .padding(vertical = AppDimens.spacingMd),
                    horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSm),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    OrderActionComposables.cancelOrderContent()
                    Text(text = "Cancel order", color = if (active) AppColors.textPrimary else AppColors.textMuted)
                }
            }
        }
        is HelplineBottomSheetState.CancelOrderBottomSheetState -> showCancelDialog(
            sheetState.cancellationMessage,
            onCancelClick = { sheetState.cancelOrder.invoke() },
            onNoClick = { sheetState.doNotCancelAction.invoke() },
        )
        is HelplineBottomSheetState.CancelOrderReasonBottomSheetState -> {
            // The chosen reason and the free text live only in this branch, so leaving the reasons
            // step drops them and a return starts empty.
            val selected = remember { mutableStateOf("") }
            val other = remember { mutableStateOf(TextFieldValue("")) }
            showReasons(
                reasons = sheetState.cancelReasons,
                selectedReason = selected.value,
                otherReason = other.value,
                onReasonSelected = {
                    selected.value = it
                    sheetState.onCancelReasonSelected.invoke(it)
                },
                onOtherReasonChanged = { other.value = it },
                onSubmit = {
                    sheetState.cancelReasons.find { it.text == selected.value }?.let {
                        // Nothing is sent until a listed reason is selected. Reason id 6 with
                        // non-blank typed text sends that text; every other case sends the id, so
                        // id 3 sends "3" and id 6 with blank text sends "6".
                        sheetState.onCancelReasonSubmit.invoke(other.value.text.takeIf { t -> it.id == 6 && t.isNotBlank() } ?: it.id.toString())
                    }
                },
            )
        }
        else -> LoadingIndicator(true, Modifier.padding(AppDimens.spacingMd))
    }
}

/**
 * For example, CANCELLED_BEFORE_LOCUS becomes "cancelled_before_locus", then "cancelled before
 * locus", then "Cancelled before locus".
 */
private fun statusLabel(status: OrderStatus): String =
    status.name.lowercase().split('_').joinToString(" ").replaceFirstChar { it.uppercaseChar() }

/**
 * A null status, as before the order loads, takes the primary color, as does every status not
 * listed.
 */
private fun statusColor(status: OrderStatus?): Color = when (status) {
    OrderStatus.CANCELLED, OrderStatus.CANCELLED_BEFORE_LOCUS, OrderStatus.RETURNED, OrderStatus.NOT_DELIVERED -> AppColors.error
    OrderStatus.COMPLETED -> AppColors.success
    else -> AppColors.primary
}

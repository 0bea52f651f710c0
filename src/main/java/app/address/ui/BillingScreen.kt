/*
 * Renders billing from BillingViewModel's state flow: a loader while idle, the error's message, or
 * on success an order summary with a bottom bar that places the order. The success branch turns
 * the pricing details into display strings, where an empty string hides its row. A LaunchedEffect
 * reacts to the order's navState with a toast, a step back, or the placed order's number. The
 * delivery date comes from a separate view model and is collected alongside the billing state.
 */
package app.address.ui

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.navigation.Navigation
import app.billing.state.BillingUiState
import app.billing.state.BillingViewModel
import app.billing.state.DeliveryDateViewModel
import app.billing.state.OrderLoadState
import app.order.ui.OrderSummaryState
import formatting.formatPrice
import org.koin.androidx.compose.koinViewModel

/**
 * The billing screen in the form BillingFragment calls (the tree's BillingScreens.kt and its pieces are
 * compiled Compose of another version): the order summary with PriceBreakdownItem's rules, the delivery date
 * (DeliveryTimeRoute's view model), the payment method and the place-order button; the order's progress as
 * HandleOrderState takes it (a loader, an error's toast and, when it asks, back; the placed order's id to
 * [onOrderSuccess]).
 */
@Composable
fun BillingScreen(
    model: BillingViewModel,
    onSubmit: (Boolean) -> Unit,
    onOrderSuccess: (String) -> Unit,
    deliveryDateViewModel: DeliveryDateViewModel = koinViewModel(),
) {
    // collectAsState recomposes the screen on each emission of either flow.
    val state by model.billingUiState.collectAsState()
    val deliveryDate by deliveryDateViewModel.deliveryDate.collectAsState()
    val context = LocalContext.current
    val view = LocalView.current
    // Binding the delegated state to a local val lets the when branches smart-cast it.
    when (val shown = state) {
        BillingUiState.IdleState -> CircularProgressIndicator()
        is BillingUiState.Error -> Text(shown.message)
        is BillingUiState.Success -> {
            val order = shown.orderSummaryState
            val ps = order.pricingDetails
            // savings is subTotal minus discount. For example, 1000 and 150 give "Rs. " followed
            // by 850 formatted; a result of zero or below gives an empty string, which hides the
            // row.
            val savings = ps.subTotal - ps.discount
            // Fees and taxes show when they are non-zero, negative values included. Credit shows
            // only when toggled on, and free delivery forces the fee to 0.0.
            val summary = OrderSummaryState(
                totalAmount = "Rs. " + formatPrice(ps.totalPayable),
                subtotal = if (savings > 0.0) "Rs. " + formatPrice(savings) else "",
                savedAmount = if (ps.discount > 0.0) "Rs. " + formatPrice(ps.discount) else "",
                serviceFee = if (ps.serviceFee != 0.0) "Rs. " + formatPrice(ps.serviceFee) else "",
                advanceTax = if (ps.advanceTax != 0.0) "Rs. " + formatPrice(ps.advanceTax) else "",
                furtherTax = if (ps.furtherTax != 0.0) "Rs. " + formatPrice(ps.furtherTax) else "",
                credit = if (order.creditState.creditToggle) "Rs. " + formatPrice(order.creditState.selectedCredit) else "",
                coinsUsed = order.coinDiscount.toString(),
                deliveryFee = if (ps.isFreeDelivery) 0.0 else ps.deliveryFee,
                isFreeDelivery = ps.isFreeDelivery,
                cardUsed = order.selectedPaymentMethod.label,
            )
            // As the compiled screen's scaffold: the summary scrolls above the bottom bar with the button.
            Scaffold(bottomBar = {
                Column(Modifier.padding(16.dp)) {
                    // The loader appears above the button only while the order is loading; the
                    // button's enabled state follows canProceed alone.
                    if (shown.navState == OrderLoadState.Loading) CircularProgressIndicator()
                    // onSubmit always receives true from this button.
                    Button(onClick = { onSubmit(true) }, enabled = order.canProceed, modifier = Modifier.fillMaxWidth()) {
                        Text(order.proceedButtonText)
                    }
                }
            }) { padding ->
                Column(
                    Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // An empty delivery date hides this row.
                    SummaryRow("Delivery date", deliveryDate)
                    SummaryRow("Subtotal", summary.subtotal)
                    SummaryRow("Discount", summary.savedAmount)
                    SummaryRow("Service fee", summary.serviceFee)
                    // This value is never empty, so the row always shows, either as "Free" or as
                    // the formatted delivery fee.
                    SummaryRow("Delivery fee", if (summary.isFreeDelivery) "Free" else "Rs. " + formatPrice(summary.deliveryFee))
                    SummaryRow("Advance tax", summary.advanceTax)
                    SummaryRow("Further tax", summary.furtherTax)
                    SummaryRow("Credit", summary.credit)
                    // The total and delivery rows always carry text; the payment method row hides
                    // when its label is empty.
                    SummaryRow("Total", summary.totalAmount)
                    SummaryRow("Payment method", summary.cardUsed)
                }
            }
            // Keyed on navState, the effect runs once per new state, so a navState equal to the
            // previous one does not toast again on recomposition.
            LaunchedEffect(shown.navState) {
                when (val nav = shown.navState) {
                    is OrderLoadState.Error -> {
                        Toast.makeText(context, nav.message, Toast.LENGTH_SHORT).show()
                        // findNavController throws IllegalStateException when no NavController is
                        // attached at or above this view.
                        if (nav.shouldNavUp) Navigation.findNavController(view).navigateUp()
                    }
                    is OrderLoadState.Success -> onOrderSuccess(nav.orderNumber)
                    else -> {}
                }
            }
        }
    }
}

/** A label and its amount; an empty amount (a zero fee, no tax) hides the row. */
@Composable
private fun SummaryRow(label: String, value: String) {
    // The early return emits no layout, so the Column's spacing skips the hidden row.
    if (value.isEmpty()) return
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label)
        Text(value)
    }
}

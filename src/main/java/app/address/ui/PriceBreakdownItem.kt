/*
 * Builds the expandable price-breakdown section of the order summary from an OrderSummaryUIState.
 * PriceBreakdownItem turns each pricing field into a display string and gathers these, together
 * with the coin count, the delivery amount and the payment-method label, into an
 * OrderSummaryState. It passes that state to ExpandableSection with page padding.
 */
package app.address.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.billing.state.OrderSummaryUIState
import com.tech.bazaar.shared.billing.data.model.PaymentMethod
import confirmation.ExpandableSection
import d0.c_2
import theme.AppDimens
import formatting.formatPrice
import app.order.ui.OrderSummaryState

class PriceBreakdownItem(
    val state: OrderSummaryUIState,
) : Function3<c_2, Composer, Int, Unit> {
    override fun invoke(
        itemScope: c_2,
        composer: Composer,
        changed: Int,
    ) {
        // The body runs unless the bits under mask 0x11 equal exactly 16 while skipping, and each
        // run rebuilds every string from state.
        if ((changed and 0x11) != 16 || !composer.skipping) {
            val ps = state.pricingDetails
            val total = "Rs. " + formatPrice(ps.totalPayable)
            // For example, a subTotal of 1200 and a discount of 200 give savings of 1000, shown as
            // "Rs. " plus formatPrice(1000.0). Savings of zero or less give an empty string.
            val savings = ps.subTotal - ps.discount
            val youSave = if (savings > 0.0) "Rs. " + formatPrice(savings) else ""
            // A fee or tax of exactly 0.0 becomes an empty string instead of a formatted zero.
            val serviceFee = if (ps.serviceFee != 0.0) "Rs. " + formatPrice(ps.serviceFee) else ""
            val advanceTax = if (ps.advanceTax != 0.0) "Rs. " + formatPrice(ps.advanceTax) else ""
            val furtherTax = if (ps.furtherTax != 0.0) "Rs. " + formatPrice(ps.furtherTax) else ""
            val credits =
                if (state.creditState.creditToggle) {
                    "Rs. " + formatPrice(state.creditState.selectedCredit)
                } else {
                    ""
                }
            val coins = state.coins().toString()
            // Delivery stays a number rather than a string, and it is 0.0 whenever delivery is
            // free, whatever deliveryFee holds.
            val delivery = if (ps.isFreeDelivery) 0.0 else ps.deliveryFee
            val voucherDisc = if (ps.discount > 0.0) "Rs. " + formatPrice(ps.discount) else ""
            val summary =
                OrderSummaryState(
                    total,
                    youSave,
                    voucherDisc,
                    serviceFee,
                    advanceTax,
                    furtherTax,
                    credits,
                    coins,
                    delivery,
                    ps.isFreeDelivery,
                    PaymentMethod.labelFor(state.selectedPaymentMethod),
                )
            ExpandableSection(
                summary,
                androidx.compose.foundation.layout.g_2.f(Modifier, AppDimens.pagePadding),
                false,
                null,
                composer,
                0x180,
                8,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}

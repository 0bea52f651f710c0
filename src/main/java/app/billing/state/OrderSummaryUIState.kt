/*
 * Holds what the order summary screen needs: wallet, credit, payment method, pricing, button text
 * and callbacks. coinDiscount and orderAvailability are worked out again on each read, from the
 * wallet toggle and pricing total, and from the suspension callback.
 */
package app.billing.state

import com.tech.bazaar.shared.billing.data.model.PaymentMethod

data class OrderSummaryUIState(
    val walletState: WalletState,
    val creditState: CreditState,
    val selectedPaymentMethod: PaymentMethod,
    val pricingDetails: PricingDetails,
    val canProceed: Boolean,
    val isAddressInvalid: Boolean,
    val proceedButtonText: String,
    val onCreateOrder: () -> Unit,
    val showAddressView: Boolean,
    val isCustomerSuspended: () -> Boolean
) {
    // Wallet coins applied to the order, capped at the total payable amount.
    val coinDiscount: Double
        get() = if (walletState.coinToggle) minOf(
            pricingDetails.totalPayable,
            walletState.walletCoins.toDouble()
        ) else 0.0
    /**
     * Gives whether an order can be placed plus its label. isCustomerSuspended is called on each
     * read, so the result can change without a new state object.
     */
    val orderAvailability: Pair<Boolean, String>
        get() {
            if (isCustomerSuspended()) {
                return false to "Your account is suspended"
            }
            return true to "Place Order"
        }
}

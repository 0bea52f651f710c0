/*
 * Builds the starting Success state for the billing screen from the defaults, the payment method,
 * the readiness flag and the fee amount. Every pricing figure and the credit limit start at 0.0.
 * The other mappers in this package later copy in basket totals, fees and the wallet limit, so
 * pricingDetails holds placeholders until they have run.
 */
package app.billing.state

import app.defaults.Defaults
import app.dispatch2.ObjectIntentDispatcher
import app.network.LoadState
import app.util.suppliers.ConstantSupplier
import app.wallet.WalletBalance
import com.tech.bazaar.shared.billing.data.model.PaymentMethod

class BillingStreamCombiner(
    private val viewModel: BillingViewModel
) {
    suspend fun combine(
        walletState: LoadState<WalletBalance?>,
        defaults: Defaults?,
        paymentMethod: PaymentMethod?,
        isReady: Boolean,
        feeAmount: Double
    ): BillingUiState.Success {

        // A null defaults object, or null fields inside it, leaves the wallet toggle off and zero
        // coins selected.
        val walletState = WalletState(
            walletToggle = defaults?.coinToggle ?: false,
            selectedCoins = defaults?.coins ?: 0
        )

        val creditState = CreditState(
            creditToggle = isReady,
            selectedCredit = feeAmount,
            availableLimit = 0.0 // Updated by the wallet state flow
        )

        return BillingUiState.Success(
            orderSummaryState = OrderSummaryUIState(
                walletState = walletState,
                creditState = creditState,
                paymentMethod = paymentMethod,
                pricingDetails = PricingDetails(
                    packageAmount = 0.0,
                    subTotal = 0.0,
                    discount = 0.0,
                    serviceFee = 0.0,
                    deliveryFee = 0.0,
                    payableAmount = 0.0,
                    isFreeDelivery = false
                ),
                isFreeDeliveryEnabled = true,
                isFiwalaEnable = false,
                primaryButtonText = "Place Order",
                buttonState = ConstantSupplier(4),
                loyaltyMemberStatus = viewModel.eligibility.get()?.isConsumer()?:false,
                callbacks = ObjectIntentDispatcher(viewModel, 6)
            ),
            navState = null
        )

    }
}

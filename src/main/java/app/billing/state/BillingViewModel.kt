package app.billing.state

import account.status.AccountStatus
import android.os.Bundle
import app.api.SessionStore
import app.base.BaseViewModel
import app.basket.BasketFlowProvider
import app.billing.order.OrderCreator
import app.milestone.MilestoneProgressUpdater
import com.tech.bazaar.shared.billing.data.model.PaymentMethod
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The billing screen's state in the form BillingFragment calls (the tree's first version, in
 * BillingViewModelUnused.kt, reads wallet, plan and payment-method sources that are in no file): the basket's
 * pricing with the fees, limits and taxes the basket's checkout handed over as the destination's arguments,
 * and the order's progress, which CheckoutStatusCollector writes.
 */
class BillingViewModel(
    private val arguments: Bundle?,
    private val productRepository: BasketFlowProvider,
    private val eligibility: SessionStore,
    internal val orderRepository: OrderCreator,
    internal val loadingController: MilestoneProgressUpdater,
) : BaseViewModel() {

    /** Null until an order is attempted; CheckoutStatusCollector writes the order's progress here. */
    internal val uiState = MutableStateFlow<OrderLoadState?>(null)

    val billingUiState: StateFlow<BillingUiState> =
        combine(productRepository(), uiState) { pricing, nav ->
            val deliveryFeeMax = arguments?.getDouble("deliveryFeeMaxSlab") ?: 0.0
            val summary = OrderSummaryUIState(
                walletState = WalletState(),
                creditState = CreditState(),
                selectedPaymentMethod = PaymentMethod(PaymentMethod.PaymentMethodType.CASH_ON_DELIVERY, PaymentMethod2.CASH),
                pricingDetails = PricingDetails(
                    payableAmount = pricing.totalPrice,
                    subTotal = pricing.subTotal,
                    discount = pricing.discount,
                    serviceFee = arguments?.getDouble("platformFee") ?: 0.0,
                    deliveryFee = arguments?.getDouble("deliveryFeeVal") ?: 0.0,
                    // Free delivery starts above the slab's max (DeliveryFeeMapper's rule); an unset max
                    // lets every amount qualify.
                    isFreeDelivery = pricing.totalPrice >= (if (deliveryFeeMax <= 0.0) 0.0 else deliveryFeeMax + 1.0),
                    furtherTax = arguments?.getDouble("furtherTax") ?: 0.0,
                    advanceTax = arguments?.getDouble("advanceTax") ?: 0.0,
                ),
                canProceed = false,
                isAddressInvalid = false,
                proceedButtonText = "",
                onCreateOrder = ::onRetryTransaction,
                showAddressView = true,
                isCustomerSuspended = { eligibility.get()?.status == AccountStatus.SUSPENDED.name },
            )
            val (canProceed, text) = summary.orderAvailability
            BillingUiState.Success(summary.copy(canProceed = canProceed, proceedButtonText = text), nav)
        }.stateIn(
            scope = scopeHolder.scope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = BillingUiState.IdleState,
        )

    /** Places the order for the amounts on screen; a failed attempt can be tapped again. */
    fun onRetryTransaction() {
        val state = billingUiState.value as? BillingUiState.Success ?: return
        scopeHolder.scope.launch(block = CheckoutStatusCollector(this, state))
    }
}

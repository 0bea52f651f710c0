/*
 * Loads one order and turns it into the screen's state. loadOrderDetails records the id and
 * publishes Loading, then on the base scope replaces that with the mapped order or the error
 * message. toUiState formats the amounts through rupees and charge, and binds a cancel action that
 * calls loadOrderDetails again with the stored id.
 */
package app.order.ui

import analytics4.OrderDetailsEvents
import app.base.BaseViewModel
import app.network.Action
import app.order.OrderDetailsState
import app.order.OrderDetailsUiModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import order.detail.OrderDetailsLoader
import theme.AppTheme.formatAmount

/**
 * The order details screen's state: the order loaded by [OrderDetailsLoader], its amounts as the
 * screen shows them ("Rs. 1,060"), or the load's error.
 */
class OrderDetailsViewModel(
    private val analytics: OrderDetailsEvents,
    private val loader: OrderDetailsLoader,
) : BaseViewModel() {

    /**
     * The id of the latest request; toUiState copies this field, not a value from the summary,
     * into the state and into its reload action.
     */
    var orderId: String = ""

    /**
     * Idle until the first loadOrderDetails call.
     */
    internal val mutableUiState = MutableStateFlow<DetailsUiState>(DetailsUiState.Idle)
    val uiState: StateFlow<DetailsUiState> = mutableUiState.asStateFlow()

    /** Shows loading, then the order with this id, or the error; again after a cancellation. */
    fun loadOrderDetails(orderId: String) {
        this.orderId = orderId
        mutableUiState.value = DetailsUiState.Loading
        // Each call launches a separate coroutine and none cancels an earlier one, so when loads
        // overlap, the one that finishes last sets the state.
        scopeHolder.scope.launch {
            mutableUiState.value = when (val state = loader.loadOrderDetail(orderId)) {
                is OrderDetailsState.Success -> state.orderDetailUiModel.toUiState()
                is OrderDetailsState.Error -> DetailsUiState.ErrorState(state.errorMessage)
            }
        }
    }

    fun onItemClicked(variantId: String) = analytics.logOrderItemClicked(variantId)

    /**
     * Prefixes formatAmount's text, so rupees(1060) is "Rs. " followed by whatever formatAmount
     * returns for 1060.
     */
    private fun rupees(amount: Number) = "Rs. " + formatAmount(amount)

    // A zero charge is an empty text, which the summary's row leaves out.
    private fun charge(amount: Double) = if (amount == 0.0) "" else rupees(amount)

    private fun OrderDetailsUiModel.toUiState(): DetailsUiState.DefaultOrderDetailsUiState {
        val summary = orderSummary
        // Subtotal and total are always formatted, even at zero. The other charges go blank at
        // exactly 0.0, and the discount goes blank unless it is above zero, so a discount of -5
        // also shows nothing. A status text that names no OrderStatus constant exactly becomes
        // UNKNOWN, and isFreeDelivery holds only when deliveryFee is exactly 0.0.
        return DetailsUiState.DefaultOrderDetailsUiState(
            deliveryDate = summary.deliveryDate,
            deliveredTime = summary.deliveredTime,
            orderStatus = OrderStatus.entries.find { it.name == summary.orderStatus } ?: OrderStatus.UNKNOWN,
            walletCode = summary.walletCode,
            rewardMessage = "",
            rewardDetails = emptyList(),
            subtotal = rupees(summary.subTotal),
            serviceFee = charge(summary.platformFees),
            tax = charge(summary.totalAdvanceTax),
            furtherTax = charge(summary.totalFurtherTax),
            credit = charge(summary.creditUsed),
            totalAmount = rupees(summary.total),
            items = orderItems.map {
                // A null name, product id or variant id becomes an empty string; discount, image,
                // quantity and price pass through as given.
                Item(it.itemName.orEmpty(), it.discount, it.imageUrl, it.productId.orEmpty(), it.variantId.orEmpty(), it.quantity, it.unitPrice)
            },
            coinsUsed = charge(summary.coinsUsed),
            orderInvoiceHTML = summary.orderInvoiceHtml,
            isLocked = summary.isLocked,
            createdAt = summary.createdAt,
            orderId = orderId,
            orderNumber = summary.orderNumber.orEmpty(),
            discount = if (summary.discount > 0) rupees(summary.discount) else "",
            dateOfDelivery = summary.dateOfDelivery.orEmpty(),
            expectedDeliveryTime = summary.expectedDeliveryTime,
            orderDate = summary.orderDate.orEmpty(),
            updateOrderStatusOnOrderCancel = Action { loadOrderDetails(orderId) },
            cash = charge(summary.cashUsed),
            deliveryFee = summary.deliveryFee,
            deliveryAddress = summary.deliveryAddress,
            isFreeDelivery = summary.deliveryFee == 0.0,
            paymentDetailsState = PaymentDetailsState(rupees(summary.total), ArrayList()),
            addressAdditionalInfo = summary.addressAdditionalInfo,
            deliveryFeeCampaignCompletionMessage = "",
            campaignShareDetails = CampaignShareDetails("", "", ""),
            cardUsed = charge(summary.cardUsed),
            dateTimeOfDelivery = summary.dateTimeOfDelivery,
        )
    }
}

/*
 * Models the order details screen as one of four states: idle, loading, a loaded order carrying
 * every display field, or an error with a message. Because the interface is sealed, a `when` over
 * these states can be exhaustive.
 */
package app.order.ui

import app.network.Action

sealed interface DetailsUiState {

    /**
     * The override returns the same text that a data object's generated toString would give.
     */
    data object Idle : DetailsUiState {
        override fun toString(): String {
            return "Idle"
        }
    }

    data object Loading : DetailsUiState {
        override fun toString(): String {
            return "Loading"
        }
    }

    /**
     * Loaded state. Most amounts and dates arrive as preformatted strings, while deliveryFee is a
     * Double and deliveredTime a Long.
     */
    data class DefaultOrderDetailsUiState(
        val deliveryDate: String,
        val deliveredTime: Long,
        val orderStatus: OrderStatus,
        val walletCode: String,
        val rewardMessage: String,
        val rewardDetails: List<String>,
        val subtotal: String,
        val serviceFee: String,
        val tax: String,
        val furtherTax: String,
        val credit: String,
        val totalAmount: String,
        val items: List<Item>,
        val coinsUsed: String,
        val orderInvoiceHTML: String,
        val isLocked: Boolean,
        val createdAt: String,
        val orderId: String,
        val orderNumber: String,
        val discount: String,
        val dateOfDelivery: String,
        val expectedDeliveryTime: String,
        val orderDate: String,
        val updateOrderStatusOnOrderCancel: Action,
        val cash: String,
        val deliveryFee: Double,
        val deliveryAddress: String,
        val isFreeDelivery: Boolean,
        val paymentDetailsState: PaymentDetailsState,
        val addressAdditionalInfo: String,
        val deliveryFeeCampaignCompletionMessage: String,
        val campaignShareDetails: CampaignShareDetails,
        val cardUsed: String,
        val dateTimeOfDelivery: String
    ) : DetailsUiState

    /**
     * errorMessage defaults to empty, and toString prints the label Error instead of the class
     * name ErrorState.
     */
    data class ErrorState(val errorMessage: String = "") : DetailsUiState {
        override fun toString(): String {
            return "Error(errorMessage=$errorMessage)"
        }
    }
}

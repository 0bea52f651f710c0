/*
 * Holds what is shown for an order's status: date, bar segments, color, delivery image, title and
 * message, delivery time, campaign share details and cancellation text.
 */
package app.order.ui

data class OrderStatusUiState(
    val date: String,
    val statuses: List<OrderStatusBarUiState>?,
    val statusColor: Long,
    val statusImage: DeliveryStatus,
    val shouldShowProgress: Boolean = true,
    val statusTitle: String?,
    val statusMessage: String?,
    val statusAddOnMessage: String = " and will deliver on",
    val shouldShowDeliveryTime: Boolean = true,
    val expectedDeliveryTime: String = "",
    val deliveryFeeCampaignCompletionMessage: String,
    val campaignShareDetails: CampaignShareDetails = CampaignShareDetails("", "", ""),
    val cardCancellationMessage: String = ""
)

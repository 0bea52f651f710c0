/*
 * Which delivery-fee banner the summary shows: progress toward a minimum order or toward free
 * delivery, free delivery with or without a campaign message, or nothing.
 */
package basket.viewmodel

sealed class DeliveryFeeState {
    /**
     * achievedPercentage holds a fraction such as 0.6, not a value out of 100.
     */
    data class MinimumOrderValue(
        val achievedPercentage: Float,
        val remainingAmount: String,
    ) : DeliveryFeeState()

    data class DeliveryFee(
        val achievedPercentage: Float,
        val remainingAmount: String,
        val campaignMessage: String,
        val isCartEmpty: Boolean,
        val isCampaignEnabled: Boolean,
    ) : DeliveryFeeState()

    data class FreeDeliveryWithCampaignEnabled(
        val campaignFreeDeliveryMessage: String,
    ) : DeliveryFeeState()

    data object FreeDelivery : DeliveryFeeState()

    data object Unavailable : DeliveryFeeState()
}

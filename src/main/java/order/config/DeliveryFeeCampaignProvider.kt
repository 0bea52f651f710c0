package order.config

import com.tech.bazaar.shared.config.data.model.DeliveryFeeCampaign

/**
 * Interface for delivery fee campaign configuration and checking
 */
interface DeliveryFeeCampaignProvider {

    /**
     * Check if the delivery fee campaign is currently active
     *
     * @param orderCreatedAtEpoch Order creation timestamp as Unix epoch milliseconds (as String).
     *        Used to determine if the order falls within the campaign date range.
     *        Pass empty string to use current date.
     * @return true if the campaign is active and the order was created within the campaign period
     */
    fun isCampaignActive(orderCreatedAtEpoch: String): Boolean

    /**
     * Get the current delivery fee campaign configuration
     *
     * @return DeliveryFeeCampaign with all campaign details
     */
    fun getCampaign(): DeliveryFeeCampaign
}

/*
 * Holds the message, image URL and source used to share a campaign.
 */
package app.order.ui

data class CampaignShareDetails(
    val messageToShare: String,
    val imageUrl: String,
    val source: String
)

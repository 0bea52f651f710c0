/*
 * Decides whether the remote-config delivery fee campaign covers an order's date. If any required
 * text field is empty, or any value fails to parse, the campaign counts as inactive rather than
 * throwing.
 */
package order.config

import app.cache2.RemoteConfig
import com.tech.bazaar.shared.config.data.model.DeliveryFeeCampaign
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toKotlinInstant
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.Instant

class DeliveryFeeCampaignChecker(
    private val config: RemoteConfig,
) : DeliveryFeeCampaignProvider {

    override fun isCampaignActive(orderCreatedAtEpoch: String): Boolean {
        val campaign = getCampaign()

        // Only the completion message is rejected when it is whitespace-only; the other fields
        // merely need to be non-empty.
        val hasRequiredFields = campaign.campaignMessage.isNotEmpty() &&
                campaign.campaignCompletionMessage.isNotBlank() &&
                campaign.whatsappImageUrl.isNotEmpty() &&
                campaign.whatsappMessage.isNotEmpty() &&
                campaign.campaignName.isNotEmpty() &&
                campaign.campaignCongratulationsMessage.isNotEmpty() &&
                campaign.campaignStartDate.isNotEmpty() &&
                campaign.campaignEndDate.isNotEmpty()

        if (!hasRequiredFields) return false

        return try {
            // Dates must be ISO yyyy-MM-dd; a parse failure is caught below and yields false.
            val startDate = LocalDate.parse(campaign.campaignStartDate)
            val endDate = LocalDate.parse(campaign.campaignEndDate)

            val dateToCheck = if (orderCreatedAtEpoch.isNotEmpty()) {
                // A non-numeric timestamp throws NumberFormatException here, which also makes the
                // result false.
                val epochMillis = orderCreatedAtEpoch.toLong()
                val instant = Instant.fromEpochMilliseconds(epochMillis)
                // The date comes from the device's default time zone, so an order near midnight
                // can land on different dates on different devices.
                instant.toLocalDateTime(TimeZone.currentSystemDefault()).date
            } else {
                // With no timestamp, the current instant is used, converted through the same time
                // zone.
                java.time.Clock.systemUTC().instant().toKotlinInstant().toLocalDateTime(TimeZone.currentSystemDefault()).date
            }

            // Both ends are inclusive, so an order placed on the end date still counts.
            dateToCheck >= startDate && dateToCheck <= endDate
        } catch (_: Exception) {
            false
        }
    }

    /**
     * A null config yields a campaign with every field empty, which the required-field check in
     * isCampaignActive rejects.
     */
    override fun getCampaign(): DeliveryFeeCampaign {
        return config.getDeliveryFeeCampaign() ?: DeliveryFeeCampaign(
            campaignMessage = "",
            campaignCompletionMessage = "",
            whatsappImageUrl = "",
            whatsappMessage = "",
            campaignName = "",
            campaignCongratulationsMessage = "",
            campaignStartDate = "",
            campaignEndDate = ""
        )
    }
}

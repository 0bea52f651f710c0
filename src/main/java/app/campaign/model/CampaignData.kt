package app.campaign.model

import com.dorbelia.database.entity.FulfillmentStatus
import com.dorbelia.database.entity.StockMovementType

/**
 * A campaign as the hub lists it (GetCampaignsUseCase maps each fetched campaign cycle to one):
 * progress is the share of the target achieved, in percent; coins the reward.
 */
data class CampaignData(
    val id: String,
    val type: StockMovementType,
    val status: FulfillmentStatus,
    val targetAmount: Double,
    val amountRaised: Double,
    val coins: Double,
    val startDate: String,
    val endDate: String,
    val audioUrl: String = "",
    val isCampaignUpdatedRecently: Boolean = false,
) {
    val progress: Double get() = if (targetAmount > 0.0) amountRaised * 100 / targetAmount else 0.0
    val isTargetAchieved: Boolean get() = targetAmount > 0.0 && amountRaised >= targetAmount
    val coinsText: String get() = coins.toLong().toString()
    val donationText: String get() = "${amountRaised.toLong()} / ${targetAmount.toLong()}"
}

/*
 * Holds one immutable campaign record whose derived values are computed on every read from the
 * stored amounts: the progress percentage, whether the target is met, and the display texts. The
 * alias getters expose the same fields under other names and add no state.
 */
package app.campaign.model

import com.dorbelia.database.entity.FulfillmentStatus
import com.dorbelia.database.entity.StockMovementType

/**
 * A campaign as the hub lists it (GetCampaignsUseCase maps each fetched campaign cycle to one):
 * progress is the share of the target achieved, in percent; coins the reward. The ladder game
 * (GetLadderCampaignDetail) builds one from the stored campaign, with its name and on-boarding video.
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
    val name: String = "",
    val onBoardingVideoId: String = "",
    val rewardAchieved: Double = 0.0,
) {
    // The names the ladder game's analytics read (AwarenessBannerClickHandler).
    val campaignType: StockMovementType get() = type
    val target: Double get() = targetAmount
    val reward: Double get() = coins
    val targetAchieved: Double get() = amountRaised
    val isBellShown: Boolean get() = isCampaignUpdatedRecently

    /**
     * A zero or negative target gives 0.0 rather than dividing by zero; for example 250 raised of
     * 1000 gives 25.0, and 1500 of 1000 gives 150.0, because nothing caps it.
     */
    val progress: Double get() = if (targetAmount > 0.0) amountRaised * 100 / targetAmount else 0.0
    val isTargetAchieved: Boolean get() = targetAmount > 0.0 && amountRaised >= targetAmount
    /**
     * toLong truncates toward zero, so 12.9 coins show as "12"; donationText truncates both
     * amounts the same way, giving for example "250 / 1000".
     */
    val coinsText: String get() = coins.toLong().toString()
    val donationText: String get() = "${amountRaised.toLong()} / ${targetAmount.toLong()}"
}

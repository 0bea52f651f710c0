/*
 * Pairs each game banner status with a card background drawable and a label string resource.
 * In-process and availed share one background, while canceled and returned share the unsuccessful
 * one.
 */
package bazaar.tech.com.orderhistory.model

import kotlinx.serialization.Serializable

@Serializable
enum class GameBannerStatus(val color: Int, val text: Int) {
    IN_PROCESS(reward.campaign.game.R.drawable.bg_campaign_card, reward.campaign.game.R.string.campaign_game_status_text_in_process),
    AVAILED(reward.campaign.game.R.drawable.bg_campaign_card, reward.campaign.game.R.string.campaign_game_status_text_gift_availed),
    CANCELED(reward.campaign.game.R.drawable.bg_campaign_unsuccessful_card, reward.campaign.game.R.string.campaign_game_status_text_canceled),
    RETURNED(reward.campaign.game.R.drawable.bg_campaign_unsuccessful_card, reward.campaign.game.R.string.campaign_game_status_text_returned)
}

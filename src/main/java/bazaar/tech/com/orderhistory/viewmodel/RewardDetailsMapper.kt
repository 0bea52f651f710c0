/*
 * Combines a game result and a campaign result into one reward UI state. It returns Error only
 * when both calls failed. Otherwise each successful result is mapped to its banner, and a failed
 * result, a missing title or an unknown status becomes null. When both banners end up null the
 * state is Empty; otherwise Success carries whichever banners exist.
 */
package bazaar.tech.com.orderhistory.viewmodel

import android.util.Log
import app.api.ApiResult
import bazaar.tech.com.orderhistory.model.CampaignBannerStatus
import bazaar.tech.com.orderhistory.model.CampaignBannerUiState
import bazaar.tech.com.orderhistory.model.GameBannerUiState
import bazaar.tech.com.orderhistory.model.RewardType
import com.tech.bazaar.shared.campaign.data.remote.model.CampaignOrderStatusResponse
import com.tech.bazaar.shared.campaign.data.remote.model.CampaignOrderStatusResponse.CampaignOrderStatus
import com.tech.bazaar.shared.order.data.model.GameDetailsResponse
import com.tech.bazaar.shared.order.data.model.GiftAvailedStatus
import com.tech.bazaar.shared.order.data.model.GiftType

object RewardDetailsMapper {
    fun map(
        game: ApiResult<*>,
        campaign: ApiResult<*>
    ): RewardUiState {

        // error only if both failed
        if (game is ApiResult.Error && campaign is ApiResult.Error) {
            return RewardUiState.Error
        }
        Log.i("Rewards", "GameMapper")
        // Any result other than Success yields no game banner. The data is cast with as, so a
        // Success holding another type throws ClassCastException.
        val gameUiState = when (game) {
            is ApiResult.Success<*> -> {
                with(game.data as GameDetailsResponse) {
                    // For example, a giftAmount of 50 gives "Rs. 50", while 0 or a negative amount
                    // gives "N/A". takeIf drops the whole banner when giftTitle is null.
                    GameBannerUiState(
                        rewardType = when (giftType) {
                            GiftType.PRODUCT -> RewardType.PRODUCT
                            GiftType.COINS -> RewardType.COINS
                            GiftType.LUCKY_DRAW -> RewardType.LUCKY_DRAW
                        },
                        giftTitle = giftTitle,
                        giftImage = giftImage,
                        giftAmount = if (giftAmount > 0) {
                            "Rs. $giftAmount"
                        } else {
                            "N/A"
                        },
                        giftAvailedStatus = giftAvailedStatus == GiftAvailedStatus.AVAILED,
                        giftVariantId = giftVariantId
                    ).takeIf { giftTitle != null }
                }
            }

            else -> null
        }
        Log.i("Rewards", "CampaignMapper")

        // This banner is dropped only when the status maps to UNKNOWN, so the "Unknown" subtitle
        // is built but never shown.
        val campaignUiState = when (campaign) {
            is ApiResult.Success<*> -> {
                with(campaign.data as CampaignOrderStatusResponse) {
                    CampaignBannerUiState(
                        status = when (status) {
                            CampaignOrderStatus.OPEN -> CampaignBannerStatus.OPEN
                            CampaignOrderStatus.COMPLETED -> CampaignBannerStatus.COMPLETED
                            CampaignOrderStatus.UNKNOWN -> CampaignBannerStatus.UNKNOWN
                        },
                        subtitle = when (status) {
                            CampaignOrderStatus.OPEN -> "Campaign is Open"
                            CampaignOrderStatus.COMPLETED -> "Campaign has been Completed"
                            CampaignOrderStatus.UNKNOWN -> "Campaign Status is Unknown"
                        }
                    ).takeIf { it.status != CampaignBannerStatus.UNKNOWN }
                }
            }

            else -> null
        }

        // empty only if everything is null
        return if (gameUiState == null && campaignUiState == null) {
            RewardUiState.Empty
        } else {
            // Either field may be null here. For example, a failed game call plus an OPEN campaign
            // gives Success with only the campaign banner.
            RewardUiState.Success(
                gameBannerUiState = gameUiState,
                campaignBannerUiState = campaignUiState
            )
        }
    }
}

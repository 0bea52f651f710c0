/*
 * Reward screen states: Loading, Error, Empty, or Success with optional game and campaign banners.
 * RewardDetailsMapper builds Success only when at least one banner exists.
 */
package bazaar.tech.com.orderhistory.viewmodel

import bazaar.tech.com.orderhistory.model.CampaignBannerUiState
import bazaar.tech.com.orderhistory.model.GameBannerUiState

sealed interface RewardUiState {
    data object Loading : RewardUiState
    data object Error : RewardUiState
    data object Empty : RewardUiState
    data class Success(
        val gameBannerUiState: GameBannerUiState?,
        val campaignBannerUiState: CampaignBannerUiState?
    ) : RewardUiState
}

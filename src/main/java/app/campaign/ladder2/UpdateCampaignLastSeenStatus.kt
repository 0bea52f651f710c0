/*
 * Passes the view model's campaignId to its use case's updateLastSeenAt, as a suspend call.
 */
package app.campaign.ladder2

import bazaar.tech.com.campaign.ui.ladder.viewmodel.CampaignLadderGameViewModel

private suspend fun CampaignLadderGameViewModel.updateCampaignLastSeenStatus() {
    updateCampaignLastSeenStatusUseCase.updateLastSeenAt(campaignId)

}

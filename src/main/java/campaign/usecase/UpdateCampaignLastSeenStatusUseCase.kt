package campaign.usecase

import campaign.CampaignRepository
import clock.Clock2

/**
 * Stamps the stored campaign as seen now (the ladder game, on showing it), which clears its
 * recently-updated flag.
 */
class UpdateCampaignLastSeenStatusUseCase(
    private val campaignRepository: CampaignRepository,
    private val clock: Clock2,
) {
    suspend fun updateLastSeenAt(campaignId: String) {
        campaignRepository.updateCampaign(campaignId, clock.currentMillis())
    }
}

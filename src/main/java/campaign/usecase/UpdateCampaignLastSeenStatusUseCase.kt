/*
 * Passes the campaign id and the clock's current millis to the repository; with a fixed Clock the
 * stored time is predictable.
 */
package campaign.usecase

import campaign.CampaignRepository
import clock.Clock

/**
 * Stamps the stored campaign as seen now (the ladder game, on showing it), which clears its
 * recently-updated flag.
 */
class UpdateCampaignLastSeenStatusUseCase(
    private val campaignRepository: CampaignRepository,
    private val clock: Clock,
) {
    suspend fun updateLastSeenAt(campaignId: String) {
        campaignRepository.updateCampaign(campaignId, clock.currentMillis())
    }
}

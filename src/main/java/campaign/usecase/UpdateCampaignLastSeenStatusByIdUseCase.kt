/*
 * Stamps a campaign with the clock's current time through CampaignRepository; invoke passes its
 * string parameter on as the campaign id.
 */
package campaign.usecase

import campaign.CampaignRepository
import campaign.hub.CampaignDataRepository
import clock.Clock
import core.usecase.ContentComposable
import kotlinx.coroutines.CoroutineDispatcher

class UpdateCampaignLastSeenStatusByIdUseCase(
    private val dataStore: CampaignDataRepository,
    private val clock: Clock,
    coroutineDispatcher: CoroutineDispatcher,
) : ContentComposable<String, Unit>(coroutineDispatcher) {
    override suspend fun invoke(params: String) {
        execute(campaignId = params)
    }

    suspend fun execute(campaignId: String) {
        // The time is read once, before the update, so the stored value is the time this call
        // began.
        val currentMillis = clock.currentMillis()
        (dataStore.dataSources.channel as CampaignRepository).updateCampaign(campaignId, currentMillis)
    }
}

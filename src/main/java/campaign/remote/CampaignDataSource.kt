package campaign.remote

import kotlinx.coroutines.flow.Flow

interface CampaignDataSource {

    /**
     * The flow's element type is left open; callers cast what they collect.
     */
    fun campaignListFlow(): Flow<*>

    suspend fun fetchCampaignList(planType: String)

    fun campaignDetailFlow(): Flow<*>

    suspend fun fetchCampaignDetail(challengeId: String)
}

package campaign.remote

import Nq.k0_2

interface CampaignDataSource {

    /**
     * The flow's element type is left open; callers cast what they collect.
     */
    fun campaignListFlow(): k0_2<*>

    suspend fun fetchCampaignList(planType: String)

    fun campaignDetailFlow(): k0_2<*>

    suspend fun fetchCampaignDetail(challengeId: String)
}

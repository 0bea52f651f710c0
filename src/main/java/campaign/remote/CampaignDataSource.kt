/*
 * Declares the remote calls for the campaign list and campaign detail. Each is offered both as a
 * one-shot suspend fetch and as a Flow, and every result is wrapped in ApiResult.
 */
package campaign.remote

import com.tech.bazaar.shared.campaign.data.remote.model.CampaignOrderStatusResponse
import com.tech.bazaar.shared.campaign.data.remote.model.CampaignResponseModel
import kotlinx.coroutines.flow.Flow
import network.connectivity.ApiResult

interface CampaignDataSource {

    /**
     * Each collection asks for the list again and emits its one result.
     */
    fun campaignListFlow(): Flow<ApiResult<CampaignResponseModel>>

    suspend fun fetchCampaignList(planType: String): ApiResult<CampaignResponseModel>

    fun campaignDetailFlow(): Flow<ApiResult<CampaignOrderStatusResponse>>

    suspend fun fetchCampaignDetail(challengeId: String): ApiResult<CampaignOrderStatusResponse>
}

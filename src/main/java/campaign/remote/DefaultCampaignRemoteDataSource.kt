package campaign.remote

import app.api.ApiResult
import com.tech.bazaar.shared.campaign.data.remote.model.CampaignUpdateResponseDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import network.connectivity.ConnectivityStore

/**
 * The campaign-updates service the campaign repository holds (CampaignDataRepository.campaignService),
 * over the BFF client.
 */
class DefaultCampaignRemoteDataSource(val client: ConnectivityStore) {

    /** Cold flow: each collection makes one request and emits its result (fetchCampaignUpdate). */
    fun getCampaignUpdates(): Flow<ApiResult<CampaignUpdateResponseDTO>> = flow { fetchCampaignUpdate(this@DefaultCampaignRemoteDataSource) }
}

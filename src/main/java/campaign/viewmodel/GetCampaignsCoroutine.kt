/*
 * Fetches the current user's campaigns and, on success, launches a deletion of stored campaigns in
 * viewModelScope; the job's completion handler receives the fetched data through CampaignLambda.
 * Any other result sets loadingState to true, and an IOException is ignored.
 */
package campaign.viewmodel

import androidx.lifecycle.viewModelScope
import app.api.ApiResult
import app.product.composables.CampaignLambda
import bazaar.tech.com.cms.viewmodel.CampaignViewModel
import com.tech.bazaar.shared.campaign.data.remote.model.CampaignResponseModel
import kotlinx.coroutines.launch
import java.io.IOException

suspend fun getCampaignsCoroutine(viewModel: CampaignViewModel){
    try {
        // With no signed-in user, the fetch uses an empty id.
        val retailerId = viewModel.dataStore.user?.userId ?: ""
        val response = viewModel.repository.source.fetchCampaignList(
            retailerId
        )

        when(response){
            is ApiResult.Success -> {

                val data: CampaignResponseModel = response.data
                data.campaignDetails.size

                // Old campaigns are deleted first; the completion handler then stores the fetched ones
                viewModel.viewModelScope.launch {
                    // The completion handler runs once this job ends, whether it finishes
                    // normally, fails or is cancelled.
                    viewModel.repository.deleteCampaigns()

                }.invokeOnCompletion(CampaignLambda(1, viewModel, data))


            }
            else -> {
                viewModel.loadingState.value = true
            }
        }
    }catch (e: IOException){
    }


}

/*
 * Fetches campaign data with the Ktor client held by the connectivity store.
 * getLadderCampaignDetail maps each outcome to network.connectivity.ApiResult and turns every
 * failure except cancellation into Failure. The updates flow delegates to fetchCampaignUpdate.
 */
package campaign.remote

import app.api.ApiResult
import app.campaign2.ComposeStateUtils
import app.compose.content.ErrorHandler
import com.tech.bazaar.network.api.ResultInfo
import com.tech.bazaar.network.api.exception.HttpApiException
import com.tech.bazaar.network.api.exception.NetworkClientException
import com.tech.bazaar.shared.campaign.data.remote.model.CampaignResponseDto
import com.tech.bazaar.shared.campaign.data.remote.model.CampaignUpdateResponseDTO
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.util.toMap
import kotlinx.coroutines.CancellationException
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

    /**
     * The campaign with its milestones and the customer's score, which the ladder game stores
     * (GetLadderCampaignDetail); the path is named after that call, beside the updates'.
     */
    suspend fun getLadderCampaignDetail(campaignId: String): network.connectivity.ApiResult<CampaignResponseDto> = try {
        val response = client.source.get {
            url("/v1/campaign-bff/user/campaign/$campaignId")
            contentType(ContentType.Application.Json)
        }
        // A successful status decodes the body into CampaignResponseDto and keeps the headers and
        // numeric status as ResultInfo; a failed decode falls to the catch blocks below.
        if (ComposeStateUtils.isSuccessful(response.status)) {
            network.connectivity.ApiResult.Success(response.body<CampaignResponseDto>(), ResultInfo(response.headers.toMap(), response.status.value))
        } else {
            // Any other status, for example 404, becomes an HttpApiException carrying that status,
            // the parsed error body and its code.
            val errorBody = ErrorHandler.handle(response)
            network.connectivity.ApiResult.Failure(
                HttpApiException(response.status.value, errorBody.code, RuntimeException("Received error response"), errorBody)
            )
        }
    } catch (e: NetworkClientException) {
        network.connectivity.ApiResult.Failure(e)
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation still propagates instead of becoming a Failure;
        // this catch must stay ahead of the Throwable one.
        throw e
    } catch (e: Throwable) {
        // Anything else, such as an unexpected runtime error, is wrapped with code 0.
        network.connectivity.ApiResult.Failure(NetworkClientException("An unknown error has occurred", e, 0))
    }
}

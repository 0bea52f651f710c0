/*
 * Fetches campaign updates through a Ktor client and emits one result, converted to the app.api
 * ApiResult type. A status accepted by ComposeStateUtils.isSuccessful, once decoded into the DTO,
 * becomes Success with the headers and status code. Any other status, a thrown response error, a
 * decode failure or an unexpected throwable becomes Failure, while cancellation propagates.
 */
package campaign.remote

import app.api.toApiResult
import app.campaign2.ComposeStateUtils
import app.compose.content.ErrorHandler
import com.tech.bazaar.network.api.ResultInfo
import com.tech.bazaar.network.api.exception.BadResponseException
import com.tech.bazaar.network.api.exception.HttpApiException
import com.tech.bazaar.network.api.exception.NetworkClientException
import com.tech.bazaar.shared.campaign.data.remote.model.CampaignUpdateResponseDTO
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.util.toMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import network.connectivity.ApiResult

internal suspend fun FlowCollector<app.api.ApiResult<CampaignUpdateResponseDTO>>.fetchCampaignUpdate(dataSource: DefaultCampaignRemoteDataSource) {
    // The result is built in the network.connectivity ApiResult type and converted only at emit.
    val result: ApiResult<CampaignUpdateResponseDTO> = try {
        val response = dataSource.client.source.get {
            url("/v1/campaign-bff/user/updates")
            contentType(ContentType.Application.Json)
        }
        if (ComposeStateUtils.isSuccessful(response.status)) {
            ApiResult.Success(
                response.body<CampaignUpdateResponseDTO>(),
                ResultInfo(
                    response.headers.toMap(),
                    response.status.value
                )
            )
        } else {
            // For a non-success status that did not throw, the parsed error body supplies the code
            // and a fixed RuntimeException serves as the cause.
            val errorBody = ErrorHandler.handle(response)
            ApiResult.Failure(
                HttpApiException(response.status.value, errorBody.code, RuntimeException("Received error response"), errorBody)
            )
        }
    } catch (e: ResponseException) {
        // Mapped like the non-success branch, but the thrown exception is kept as the cause.
        val errorBody = ErrorHandler.handle(e.response)
        ApiResult.Failure(
            HttpApiException(e.response.status.value, errorBody.code, e, errorBody)
        )
    } catch (e: NoTransformationFoundException) {
        // The body could not be decoded into the DTO, so it is reported as a bad response rather
        // than an HTTP error.
        ApiResult.Failure(BadResponseException(e))
    } catch (e: NetworkClientException) {
        ApiResult.Failure(e)
    } catch (e: CancellationException) {
        // This has to sit before the Throwable catch, or cancellation would become a Failure.
        throw e
    } catch (e: Throwable) {
        // Catches everything else and reports it with code zero.
        ApiResult.Failure(NetworkClientException("An unknown error has occurred", e, 0))
    }
    emit(result.toApiResult())
}

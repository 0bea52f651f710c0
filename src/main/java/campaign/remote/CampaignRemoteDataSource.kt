/*
 * Wraps two GET endpoints of the campaign API and maps each outcome into an ApiResult value
 * instead of throwing; coroutine cancellation is the one case that is rethrown. Both fetch methods
 * build a relative path from their argument and send it through the ConnectivityStore's shared
 * httpClient. A 2xx response becomes Success carrying the decoded model, headers and status, while
 * error statuses and caught exceptions become typed Failures. The two flow methods are cold
 * wrappers that run one fetch each time they are collected.
 */
package campaign.remote

import com.tech.bazaar.network.api.ErrorResponse
import com.tech.bazaar.network.api.ResultInfo
import com.tech.bazaar.network.api.exception.BadResponseException
import com.tech.bazaar.network.api.exception.HttpApiException
import com.tech.bazaar.network.api.exception.NetworkClientException
import com.tech.bazaar.shared.campaign.data.remote.model.CampaignOrderStatusResponse
import com.tech.bazaar.shared.campaign.data.remote.model.CampaignResponseModel
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.get
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.util.toMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import network.connectivity.ApiResult
import network.connectivity.ConnectivityStore
import errors.parseErrorResponse

/**
 * Apart from the injected ConnectivityStore there is no state, and every request goes through its
 * httpClient.
 */
class CampaignRemoteDataSource(private val client: ConnectivityStore) : CampaignDataSource {

    override suspend fun fetchCampaignList(planType: String): ApiResult<CampaignResponseModel> {
        // The argument is appended as the last path segment, so "gold" gives
        // /v1/customer/campaign/gold.
        val url = "/v1/customer/campaign/" + planType
        val result: ApiResult<CampaignResponseModel> = try {
            val response = client.httpClient.get(url) {
                contentType(ContentType.Application.Json)
            }
            // isSuccess holds for statuses 200 to 299, so a 404 goes to the else branch and is not
            // decoded as the model.
            if (response.status.isSuccess()) {
                val model = response.body<CampaignResponseModel>()
                // Headers and the numeric status travel with the model, so callers can read
                // response metadata on success.
                val info = ResultInfo(response.headers.toMap(), response.status.value)
                ApiResult.Success(model, info)
            } else {
                val error: ErrorResponse = parseErrorResponse(response)
                ApiResult.Failure(
                    HttpApiException(
                        response.status.value,
                        error.code,
                        RuntimeException("Received error response"),
                        error
                    )
                )
            }
        } catch (e: ResponseException) {
            // The error body is read outside the guarded block
            val error: ErrorResponse = parseErrorResponse(e.response)
            // A ResponseException carries the failed response, so its status and parsed error body
            // produce the same HttpApiException shape as the non-2xx branch.
            ApiResult.Failure(HttpApiException(e.response.status.value, error.code, e, error))
        } catch (e: NoTransformationFoundException) {
            // This is raised when the body cannot be converted to the requested model type.
            ApiResult.Failure(BadResponseException(e))
        } catch (e: NetworkClientException) {
            // This exception is already the failure type, so it is passed through without
            // wrapping.
            ApiResult.Failure(e)
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation propagating; without it, the Throwable catch
            // below would turn it into a Failure.
            throw e
        } catch (e: Throwable) {
            // Any other throwable is wrapped with code 0 and the original kept as its cause.
            ApiResult.Failure(NetworkClientException("An unknown error has occurred", e, 0))
        }
        return result
    }

    /**
     * This follows the same request and mapping path as fetchCampaignList, differing only in the
     * URL prefix and the decoded type.
     */
    override suspend fun fetchCampaignDetail(challengeId: String): ApiResult<CampaignOrderStatusResponse> {
        val url = "/v1/customer/campaign/order/" + challengeId
        val result: ApiResult<CampaignOrderStatusResponse> = try {
            val response = client.httpClient.get(url) {
                contentType(ContentType.Application.Json)
            }
            if (response.status.isSuccess()) {
                val orderStatus = response.body<CampaignOrderStatusResponse>()
                val info = ResultInfo(response.headers.toMap(), response.status.value)
                ApiResult.Success(orderStatus, info)
            } else {
                val error: ErrorResponse = parseErrorResponse(response)
                ApiResult.Failure(
                    HttpApiException(
                        response.status.value,
                        error.code,
                        RuntimeException("Received error response"),
                        error
                    )
                )
            }
        } catch (e: ResponseException) {
            // The error body is read outside the guarded block
            val error: ErrorResponse = parseErrorResponse(e.response)
            ApiResult.Failure(HttpApiException(e.response.status.value, error.code, e, error))
        } catch (e: NoTransformationFoundException) {
            ApiResult.Failure(BadResponseException(e))
        } catch (e: NetworkClientException) {
            ApiResult.Failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            ApiResult.Failure(NetworkClientException("An unknown error has occurred", e, 0))
        }
        return result
    }

    /**
     * Nothing runs until collection, and each collector triggers a new fetchCampaignList("") call
     * and receives exactly one emission.
     */
    override fun campaignListFlow(): Flow<ApiResult<CampaignResponseModel>> {
        return flow {
            emit(fetchCampaignList(""))
        }
    }

    /**
     * Each collection starts a new fetchCampaignDetail("") request and emits that single result.
     */
    override fun campaignDetailFlow(): Flow<ApiResult<CampaignOrderStatusResponse>> {
        return flow {
            emit(fetchCampaignDetail(""))
        }
    }
}

/*
 * Fetches top-up requests through topupApis, tracks an analytics success or failure event, and
 * wraps the outcome in ApiResult. HTTP errors pass through errorMapper for a message and code,
 * while thrown exceptions become NoConnectivity or a Failure with the exception message.
 */
package topup.usecase

import analytics.Analytics
import app.model3.BaseEvent
import common.error.ErrorMapper
import common.result.ApiResult
import topup.data.TopupApis
import com.tech.bazaar.common.network.NoConnectivityException
import kotlin.coroutines.cancellation.CancellationException

class RequestListUseCaseImpl(
    private val topupApis: TopupApis,
    private val errorMapper: ErrorMapper,
    private val analytics: Analytics,
) {

    suspend fun getRequestList(): ApiResult<List<ResponseData?>> {
        // Every outcome maps to an ApiResult; only coroutine cancellation escapes to the caller.
        return try {
            val response = topupApis.topUpApi.getTopUpRequests()
            // A successful status with a null body counts as a failure, so Success is only
            // returned when the body is non-null.
            if (response.isSuccessful && response.body() != null) {
                analytics.track(BaseEvent("get_topup_history_api_success", null))
                ApiResult.Success(response.body()?.responseData)
            } else {
                analytics.track(BaseEvent("get_topup_history_api_failure", null))
                val errorResponse = errorMapper.map(response.errorBody())
                ApiResult.Failure(message = errorResponse.message, code = errorResponse.code)
            }
        } catch (e: CancellationException) {
            // Rethrown here because the generic Exception catch below would otherwise turn
            // cancellation into a Failure.
            throw e
        } catch (e: Exception) {
            analytics.track(BaseEvent("get_topup_history_api_failure", null))
            // Only a connectivity exception maps to NoConnectivity; any other exception gives a
            // Failure whose message is empty when localizedMessage is null.
            if (e is NoConnectivityException)
                ApiResult.NoConnectivity()
            else ApiResult.Failure(message = e.localizedMessage.orEmpty())
        }

    }
}

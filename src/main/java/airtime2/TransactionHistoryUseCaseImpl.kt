/*
 * Fetches pages of airtime transaction history and the profit and sales totals from AirtimeApi,
 * and wraps each outcome in ApiResult. Both methods follow one pattern. A successful response with
 * non-null responseData becomes a SuccessResult. Any other response becomes an ErrorResult
 * carrying the message errorMapper parses from the error body, plus the HTTP code. An IOException
 * becomes EmptyResult when there is no connectivity, or otherwise an ErrorResult with no response
 * code.
 */
package airtime2

import analytics2.AirtimeAnalytics
import app.airtime.remote.AirtimeApi
import app.network.result.ApiResult
import app.airtime.mapper.toTransactionHistory
import app.transaction.TransactionHistory
import errors.ErrorMapper
import com.tech.bazaar.common.network.NoConnectivityException
import java.io.IOException

class TransactionHistoryUseCaseImpl(
    private val remoteSource: AirtimeApi,
    private val errorMapper: ErrorMapper
) {
    suspend fun getAirtimeHistory(page: Int, limit: Int):
        ApiResult<ArrayList<TransactionHistory>> {
        try {
            val response = remoteSource.getTransactionHistory(page, limit)
            response.body().let {
                // A successful response whose body or responseData is null still takes the error
                // branch, so its message comes from parsing the error body.
                return if (response.isSuccessful && it?.responseData != null) {
                    ApiResult.SuccessResult(it.responseData.toTransactionHistory())
                } else {
                    val errorResponse = errorMapper.parse(response.errorBody())
                    ApiResult.ErrorResult(
                        _message = errorResponse.message,
                        responseCode = response.code()
                    )
                }
            }
        } catch (exception: IOException) {
            // Only IOException and its subtypes are caught; any other exception reaches the
            // caller. A missing localized message becomes an empty string.
            return when (exception) {
                is NoConnectivityException -> {
                    ApiResult.EmptyResult()
                }

                else -> {
                    ApiResult.ErrorResult(_message = exception.localizedMessage ?: "")
                }
            }
        }
    }

    /** The totals of the customer's loads and packages: the profit earned and the sales made. */
    suspend fun getAnalytics(): ApiResult<AirtimeAnalytics> =
        try {
            val response = remoteSource.getAnalytics()
            val totals = response.body()?.responseData
            if (response.isSuccessful && totals != null) {
                ApiResult.SuccessResult(AirtimeAnalytics(totals.totalProfit, totals.totalSales))
            } else {
                ApiResult.ErrorResult(_message = errorMapper.parse(response.errorBody()).message, responseCode = response.code())
            }
        } catch (exception: IOException) {
            if (exception is NoConnectivityException) ApiResult.EmptyResult() else ApiResult.ErrorResult(_message = exception.localizedMessage ?: "")
        }
}

package app.billhistory

import app.billpay.api.BillPayApi as BillHistoryApi
import app.billpayment.mapper.toBillHistoryItems
import app.bills.history.BillHistory
import app.core.ApiHolder
import com.tech.bazaar.network.api.ErrorResponse
import errors.ErrorMapper
import java.io.IOException
import network.ApiResult
import retrofit2.HttpException

class BillRepository(
    @JvmField val api: ApiHolder,
    @JvmField val errorParser: ErrorMapper
) {

    /**
     * Retrieves the bill history with pagination support.
     * Handles both successful and error scenarios by returning a result model.
     *
     * @param page The page number for pagination
     * @param pageSize The number of items per page
     * @return Result wrapper containing either success data or error information
     */
    suspend fun getBillHistory(
        page: Int,
        pageSize: Int
    ): ApiResult<List<BillHistory>> {
        return try {
            // Attempt to fetch data from the remote API service
            val response = (api.api as BillHistoryApi).getBillHistory(page, pageSize)
            val body = response.body()

            // Check if response is successful and has data
            if (response.isSuccessful && body?.body != null) {
                val billHistory = body.body.toBillHistoryItems()
                ApiResult.Success(billHistory)
            } else {
                val errorDetails: ErrorResponse = errorParser.parse(response.errorBody())
                ApiResult.Error(errorDetails.message, errorDetails.code.toIntOrNull() ?: -1)
            }
        } catch (e: HttpException) {
            // HTTP failures keep their own code.
            ApiResult.Error(e.message.toString(), e.code())
        } catch (e: IOException) {
            // I/O failures use code 100 and an empty message when there is none. Other exception
            // types are not caught here and propagate.
            ApiResult.Error(e.localizedMessage?.toString() ?: "", 100)
        }
    }
}

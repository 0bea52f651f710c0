package app.billhistory

import api.BillHistoryApi
import com.tech.bazaar.billpayment.data.source.remote.billhistory.response.BillHistoryResponseModel
import com.tech.bazaar.common.model.ErrorResponse
import java.io.IOException
import mapper.BillHistoryMapper
import network.ErrorParser
import remote.RemoteDataSource
import network.ApiResult
import retrofit2.HttpException

class BillRepository(
    @JvmField val api: RemoteDataSource,
    @JvmField val errorParser: ErrorParser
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
    ): ApiResult<*> {
        return try {
            // Attempt to fetch data from the remote API service
            val response = (api.service as BillHistoryApi).getBillHistory(page, pageSize)
            val body = response.b as BillHistoryResponseModel?

            // Check if response is successful and has data
            if (response.a.c() && body?.data != null) {
                val billHistory = BillHistoryMapper.toDomain(body.data)
                ApiResult.Success(billHistory)
            } else {
                val errorDetails: ErrorResponse = errorParser.parseError(response.c)
                ApiResult.Error(errorDetails.message, errorDetails.code)
            }
        } catch (e: HttpException) {
            // HTTP failures keep their own code from e.a.
            ApiResult.Error(e.message.toString(), e.a)
        } catch (e: IOException) {
            // I/O failures use code 100 and an empty message when there is none. Other exception
            // types are not caught here and propagate.
            ApiResult.Error(e.localizedMessage?.toString() ?: "", 100)
        }
    }
}

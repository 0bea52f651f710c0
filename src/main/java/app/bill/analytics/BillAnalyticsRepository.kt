/*
 * Fetches bill-payment analytics through the held API object and turns the reply into an
 * ApiResult. Success carries a BillPaymentAnalytics; failure is an Error with a message and a
 * numeric code.
 */
package app.bill.analytics

import analytics3.BillPaymentAnalytics
import app.billpay.api.BillPayApi
import app.core.ApiHolder
import errors.ErrorMapper
import java.io.IOException
import network.ApiResult
import retrofit2.HttpException

class BillAnalyticsRepositoryImpl(
    private val api: ApiHolder,
    private val errorMapper: ErrorMapper
) {

    suspend fun getBillAnalytics(): ApiResult<BillPaymentAnalytics> {
        return try {
            // The holder's api must be a BillPayApi, otherwise this cast throws
            // ClassCastException, which is not caught here.
            val eventLogger = api.api as BillPayApi
            val response = eventLogger.getBillAnalytics()

            // This is null when the HTTP body is missing or when its inner body field is null, and
            // both cases take the error path.
            val dto = response.body()?.body

            if (!response.isSuccessful || dto == null) {
                val error = errorMapper.parse(response.errorBody())
                // The mapped code is a string, so a non-numeric code such as "E1" becomes -1,
                // while "404" stays 404.
                return ApiResult.Error(error.message, error.code.toIntOrNull() ?: -1)
            }
            val domain = BillPaymentAnalytics(
                totalSales = dto.totalSales,
                totalProfit = dto.totalProfit
            )

            ApiResult.Success(domain)

        } catch (e: HttpException) {
            ApiResult.Error(e.message.toString(), e.code())
        } catch (e: IOException) {
            // Network-level failures are reported with code 100, and with an empty message when
            // none is available.
            ApiResult.Error(e.localizedMessage?.toString() ?: "", 100)
        }
    }
}

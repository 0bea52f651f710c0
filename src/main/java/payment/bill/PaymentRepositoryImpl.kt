/*
 * Pays a bill through the remote API and deducts the amount from the local wallet only when that
 * call succeeds. Results are returned as ApiResult: a success carries the mapped BillPay, and an
 * error carries a message and a code.
 */
package payment.bill

import app.billpayment.mapper.toBillPayResult
import app.store.model.PackageStore
import billing.wallet.WalletDeductor
import billpayment.BillPay
import com.tech.bazaar.billpayment.data.source.remote.payment.request.BillPayRequestDto
import errors.ErrorMapper
import network.ApiResult
import retrofit2.HttpException
import java.io.IOException
import javax.inject.Inject

class PaymentRepositoryImpl @Inject constructor(
    private val remoteDataSource: PackageStore,
    private val localDataSource: WalletDeductor,
    private val errorParser: ErrorMapper,
) {

    suspend fun payBill(id: String, consumerNumber: String, amount: Double): ApiResult<BillPay> {
        return try {
            val apiResponse = remoteDataSource.api.payBill(BillPayRequestDto(id, consumerNumber))
            val billPayResponseDto = apiResponse.body()
            // A successful response whose inner body is null is still handled as an error.
            if (apiResponse.isSuccessful && billPayResponseDto?.body != null) {
                localDataSource.deduct(amount)
                ApiResult.Success(billPayResponseDto.body.toBillPayResult())
            } else {
                val errorResponse = errorParser.parse(apiResponse.errorBody())
                ApiResult.Error(
                    message = errorResponse.message,
                    code = errorResponse.code.toIntOrNull() ?: -1
                )
            }

        } catch (e: HttpException) {
            ApiResult.Error(e.message.toString(), e.code())
        } catch (e: IOException) {
            // Only HttpException and IOException are caught here; an IOException maps to the fixed
            // code 100, with an empty message when it has none.
            ApiResult.Error(e.localizedMessage ?: "", 100)
        }
    }
}

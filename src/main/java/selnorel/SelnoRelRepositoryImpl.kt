package selnorel

import app.bill.model.SelnoRel
import app.billpayment.api.ApiHolder
import app.billpayment.mapper.BillMapper
import app.billpayment.repository.SelnoRelRepository
import app.common.error.ErrorMapper
import network.ApiResult
import retrofit2.HttpException
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SelnoRelRepositoryImpl(
    private val api: ApiHolder,
    private val repository: SelnoRelRepository,
    private val errorParser: ErrorMapper,
) {

    suspend fun getInquiredBill(billId: String): ApiResult<SelnoRel> {
        return when (val result = repository.getInquiredBill(billId)) {
            is ApiResult.Success -> {
                val inquiredBill = result.data

                // billingMonth arrives as "MM/yyyy", e.g. "03/2024" becomes "Mar 2024" in an
                // English locale. Any parse failure yields an empty string.
                val billingMonthFormatted = try {
                    val parser = SimpleDateFormat("MM/yyyy", Locale.getDefault())
                    val format1 = SimpleDateFormat("MMM", Locale.getDefault())
                    val format2 = SimpleDateFormat("yyyy", Locale.getDefault())
                    "${format1.format(parser.parse(inquiredBill.billingMonth) ?: Date())} ${format2.format(parser.parse(inquiredBill.billingMonth) ?: "")}"
                } catch (e: Exception) {
                    ""
                }

                // dueDate arrives as "yyyy-MM-dd", e.g. "2024-03-05" becomes "5 Mar 2024". An
                // unparseable date yields an empty string.
                val dueDateFormatted = try {
                    val parser = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    val day = SimpleDateFormat("d", Locale.getDefault()).format(parser.parse(inquiredBill.dueDate) ?: Date())
                    val month = SimpleDateFormat("MMM", Locale.getDefault()).format(parser.parse(inquiredBill.dueDate) ?: Date())
                    val year = SimpleDateFormat("yyyy", Locale.getDefault()).format(parser.parse(inquiredBill.dueDate)!!)
                    "$day $month $year"
                } catch (e: Exception) {
                    ""
                }

                ApiResult.Success(
                    SelnoRel(
                        inquiredBillId = inquiredBill.inquiredBillId,
                        consumerNumber = inquiredBill.consumerNumber,
                        consumerName = inquiredBill.consumerName,
                        status = inquiredBill.status,
                        billingMonth = billingMonthFormatted,
                        dueDate = dueDateFormatted,
                        amountWithinDueDate = inquiredBill.amountWithinDueDate,
                        amountAfterDueDate = inquiredBill.amountAfterDueDate
                    )
                )
            }

            is ApiResult.Error -> result
        }
    }

    /**
     * On success the local cache is cleared and replaced with this one bill, and the result is
     * read back from it, so it carries the formatted dates.
     */
    suspend fun inquireBill(billerId: String, consumerNumber: String): ApiResult<SelnoRel> = try {
        val response = api.billPayApi.getSelnoRel(billerId, consumerNumber)
        val body = response.body

        if (response.response.isSuccessful && body?.body != null) {
            repository.dao.clear()
            repository.dao.insert(BillMapper.toInquiredBill(body.body))
            getInquiredBill(body.body.billId)
        } else {
            val errorResponse = errorParser.parseError(response.errors)
            ApiResult.Error(errorResponse.message, errorResponse.code)
        }

    } catch (e: HttpException) {
        ApiResult.Error(e.message.toString(), e.code())
    } catch (e: IOException) {
        // Network failures are reported with code 100.
        ApiResult.Error(e.localizedMessage?.toString().orEmpty(), 100)
    }

}

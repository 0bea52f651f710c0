/*
 * Gets an inquired bill from the bill-pay API, keeps it in the local store and returns it as a
 * SelnoRel with a display-formatted billing month and due date. inquireBill is the network path:
 * on a successful response with a body it replaces the stored bill and then reads it back through
 * getInquiredBill, so both paths return the same formatting. Failures become ApiResult.Error
 * carrying either an HTTP status, a code parsed from the error body, or a fixed code for I/O
 * errors.
 */
package selnorel

import app.bill.model.SelnoRel
import app.billers.dao.SelnoRelStore
import app.billpay.api.BillPayApi
import app.billpayment.mapper.toInquiredBill
import app.core.ApiHolder
import errors.ErrorMapper
import network.ApiResult
import retrofit2.HttpException
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SelnoRelRepositoryImpl(
    private val api: ApiHolder,
    private val store: SelnoRelStore,
    private val errorParser: ErrorMapper,
) {

    /**
     * The stored inquired bill of a consumer number, with its dates formatted; a number with none
     * stored is a 404 error.
     */
    suspend fun getInquiredBill(consumerNumber: String): ApiResult<SelnoRel> {
        val inquiredBill = store.saveBillerInfo(consumerNumber) ?: return ApiResult.Error("", 404)
                // Reads billingMonth in the form MM/yyyy and renders it as the abbreviated month
                // name and the year in the device locale; any parse or format failure leaves an
                // empty string instead of failing the whole result.
                val billingMonthFormatted = try {
                    val parser = SimpleDateFormat("MM/yyyy", Locale.getDefault())
                    val monthFormat = SimpleDateFormat("MMM", Locale.getDefault())
                    val yearFormat = SimpleDateFormat("yyyy", Locale.getDefault())
                    "${monthFormat.format(parser.parse(inquiredBill.billingMonth) ?: Date())} ${yearFormat.format(parser.parse(inquiredBill.billingMonth) ?: "")}"
                } catch (e: Exception) {
                    ""
                }

                // Reads dueDate as year-month-day and renders the day without a leading zero, then
                // the abbreviated month and the year, so a day of 05 prints as 5; any failure
                // leaves an empty string.
                val dueDateFormatted = try {
                    val parser = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    val day = SimpleDateFormat("d", Locale.getDefault()).format(parser.parse(inquiredBill.dueDate) ?: Date())
                    val month = SimpleDateFormat("MMM", Locale.getDefault()).format(parser.parse(inquiredBill.dueDate) ?: Date())
                    val year = SimpleDateFormat("yyyy", Locale.getDefault()).format(parser.parse(inquiredBill.dueDate)!!)
                    "$day $month $year"
                } catch (e: Exception) {
                    ""
                }

                return ApiResult.Success(
                    SelnoRel(
                        id = inquiredBill.inquiredBillId,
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

    suspend fun inquireBill(billerId: String, consumerNumber: String): ApiResult<SelnoRel> = try {
        val response = (api.api as BillPayApi).getSelnoRel(billerId, consumerNumber)
        val body = response.body()

        // Success needs both a successful status and a non-null inner body; a successful status
        // with no inner body goes to the error branch.
        if (response.isSuccessful && body?.body != null) {
            // The previous inquired bill is deleted before the new one is saved, so the read that
            // follows finds the fresh record.
            store.deleteInquiredBill()
            store.saveInquiredBill(body.body.toInquiredBill())
            // Reading back by the response's consumer number returns the stored copy, formatted
            // the same way as a direct getInquiredBill call.
            getInquiredBill(body.body.consumerNumber)
        } else {
            val errorResponse = errorParser.parse(response.errorBody())
            // A non-numeric error code, such as "ABC", becomes -1.
            ApiResult.Error(errorResponse.message, errorResponse.code.toIntOrNull() ?: -1)
        }

    } catch (e: HttpException) {
        // HTTP failures thrown by Retrofit keep their status code.
        ApiResult.Error(e.message.toString(), e.code())
    } catch (e: IOException) {
        // I/O failures are reported with code 100 and the exception's localized message, or an
        // empty message when it has none.
        ApiResult.Error(e.localizedMessage?.toString().orEmpty(), 100)
    }

}

/*
 * Builds a payment quote for one customer's bill from two remote lookups, one keyed by billerCode
 * and one by customerId. getPaymentDetail starts both lookups on the IO dispatcher so they run
 * concurrently, then waits for both results. When both succeed, it picks the due amount by bill
 * status and adds the service fee. It then derives commission and late fees, and checks the
 * caller's amount against the total. If either lookup does not succeed, the caller gets one
 * generic error instead.
 */
package app.billpayment.usecase

import app.bill.PaymentStatus
import selnorel.SelnoRelRepositoryImpl
import talvavel.TalvaVelRepositoryImpl
import billpayment.EligibilityStatus
import billpayment.PaymentBreakDown
import billpayment.PaymentDetail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import network.ApiResult
import payment.bill.PaymentRepositoryImpl

class PaymentUseCaseImpl(
    val paymentRepository: PaymentRepositoryImpl,
    private val selnoRelUseCase: SelnoRelRepositoryImpl,
    private val talvaVelUseCase: TalvaVelRepositoryImpl,

    ) {


    suspend fun getPaymentDetail(
        customerId: String,
        billerCode: String,
        amount: Double,
    ): ApiResult<PaymentDetail> {


        // Both deferreds are created before either is awaited, so the two requests overlap;
        // awaiting the first does not delay starting the second.
        val talvaVelDeferred = CoroutineScope(Dispatchers.IO).async {
            talvaVelUseCase.getTalvaVelById(billerCode)
        }
        val selnoRelDeferred = CoroutineScope(Dispatchers.IO).async {
            selnoRelUseCase.getInquiredBill(customerId)
        }


        val talvaVelResponse = talvaVelDeferred.await()
        val selnoRelResponse = selnoRelDeferred.await()




        if (talvaVelResponse is ApiResult.Success && selnoRelResponse is ApiResult.Success) {

            val talvaVelDetail = talvaVelResponse.data
            val selnoRelResponse = selnoRelResponse.data

            // Only the exact text "OVERDUE" switches to the after-due amount.
            val isOverDue = selnoRelResponse.status == "OVERDUE"

            val payable =
                if (isOverDue) selnoRelResponse.amountAfterDueDate else selnoRelResponse.amountWithinDueDate

            val amountToBePaid = payable + talvaVelDetail.serviceFee
            // With PERCENTAGE and commission 2 on a total of 510.0, profit is 10.2; any other type
            // uses commission as a flat amount.
            val profit =
                if (talvaVelDetail.commissionType == "PERCENTAGE") (talvaVelDetail.commission / 100.0 * amountToBePaid) else talvaVelDetail.commission

            val paymentBreakDown = PaymentBreakDown(
                billedAmount = if (selnoRelResponse.status == "OVERDUE") selnoRelResponse.amountAfterDueDate else selnoRelResponse.amountWithinDueDate,
                toBePaidAmount = amountToBePaid,
                lateFees = selnoRelResponse.amountAfterDueDate - selnoRelResponse.amountWithinDueDate,
                serviceFee = talvaVelDetail.serviceFee,
                profit = profit,
            )

            // valueOf throws IllegalArgumentException when the status text matches no
            // PaymentStatus constant name.
            val eligible = when (PaymentStatus.valueOf(selnoRelResponse.status)) {
                PaymentStatus.BLOCKED -> EligibilityStatus.NOT_ELIGIBLE
                PaymentStatus.PAID -> EligibilityStatus.NOT_ELIGIBLE
                else -> {
                    // Compares against the fee-inclusive total: amount 500.0 against 510.0 gives
                    // COINS_NOT_ENOUGH, while an equal amount is ELIGIBLE.
                    if (amount < amountToBePaid) EligibilityStatus.COINS_NOT_ENOUGH else EligibilityStatus.ELIGIBLE
                }
            }


            return ApiResult.Success(
                PaymentDetail(
                    talvaVelDetail,
                    selnoRelResponse,
                    paymentBreakDown,
                    eligible
                )
            )
        } else {
            // Either lookup failing leads here, and neither lookup's own error is passed on.
            return ApiResult.Error("Failed to fetch payment details", 0)
        }
    }


}

/*
 * Turns a share request for a given number into ShareStatus.Share. It logs "bill_share_clicked"
 * and merges the provider's name, logo and category with the paid bill's consumer, transaction and
 * amount fields into a SharingDetail. The result is stored in shareResult.
 */
package app.billpayment.ui

import androidx.compose.runtime.MutableState
import app.model3.BaseEvent
import app.payment.model.SharingDetail
import app.share.ShareStatus
import com.tech.bazaar.billpayment.ui.pay.viewmodel.BillPayViewModel
import com.tech.bazaar.billpayment.ui.pay.viewmodel.PayBillState
import billpayment.PaymentDetail
import java.util.Date

class BillShareHandler(
    private val viewModel: BillPayViewModel,
    private val billState: PaymentDetail,
    private val paymentState: MutableState<PayBillState>,
    private val shareResult: MutableState<ShareStatus?>,
) : (String) -> Unit {
    override fun invoke(number: String) {
        viewModel.analytics.sender.send(BaseEvent("bill_share_clicked", null))
        // The cast requires paymentState to hold PayBillState.Success when the handler is invoked;
        // any other state throws a ClassCastException.
        val loadedState = paymentState.value as PayBillState.Success
        val providerDetail = billState.providerDetail
        val billPay = loadedState.billPay
        // The transaction date is the current epoch milliseconds as a string, taken when sharing
        // rather than when paying.
        val timestamp = Date().time.toString()

        val sharingDetail =
            SharingDetail(
                name = providerDetail.name,
                consumerName = billPay.consumerName,
                logo = providerDetail.logo,
                category = providerDetail.category,
                consumerNumber = billPay.consumerNumber,
                transactionNumber = billPay.transactionNumber,
                amount = billPay.amount,
                transactionDate = timestamp,
            )

        shareResult.value = ShareStatus.Share(number, sharingDetail)
    }
}

/*
 * Callback taking a phone number. It sends a share-confirmed analytics event, then copies the
 * selected bill into a SharingDetail. Finally it sets the sharing state to Dispatched with that
 * number and detail.
 */
package billpayment.ui.home

import androidx.compose.runtime.MutableState
import app.bills.history.BillHistory
import com.tech.bazaar.billpayment.ui.home.viewmodel.IntroductionScreenViewModel
import app.model3.BaseEvent
import app.payment.model.SharingDetail
import app.share.ShareStatus

class ShareConfirmAction(
    private val viewModel: IntroductionScreenViewModel,
    private val selectedBill: MutableState<BillHistory?>,
    private val sharingState: MutableState<ShareStatus>
) : Function1<String, Unit> {
    override operator fun invoke(phoneNumber: String) {
        val number = phoneNumber
        viewModel.analyticsTracker.eventSink.send(
            BaseEvent(
                "bill_transaction_share_confirmed",
                null
            )
        )
        // Requires a bill to be selected; a null selectedBill throws NullPointerException here,
        // after the analytics event has already been sent.
        val bill = selectedBill.value!!
        // A missing consumer name becomes an empty string; every other field is copied from the
        // bill unchanged.
        val shareDetail = SharingDetail(
            consumerName = bill.consumerName ?: "",
            consumerNumber = bill.consumerNumber,
            transactionNumber = bill.transactionNumber,
            amount = bill.amount,
            billerName = bill.billerName,
            timestamp = bill.timestamp,
            logo = bill.logo,
            category = bill.category
        )
        sharingState.value = ShareStatus.Dispatched(
            number = number,
            details = shareDetail
        )
    }
}

/*
 * Handles a tap on the pay button by first sending a "bill_pay_clicked" analytics event and then
 * paying the bill. The event carries the bill's status, month, due date, payable amount, current
 * balance and category. After sending it, the handler starts a coroutine that calls payBill and
 * hands the returned sharing info to updateSharingDetail. The event is sent before the payment
 * starts, so the click is logged whatever the payment's outcome.
 */
package app.billpayment.ui

import androidx.lifecycle.viewModelScope
import app.model3.BaseEvent
import com.tech.bazaar.billpayment.ui.base.BillPaymentSharedViewModel
import com.tech.bazaar.billpayment.ui.pay.viewmodel.BillPayViewModel
import billpayment.PaymentDetail
import kotlinx.coroutines.launch
import java.util.HashMap

class BillPayClickHandler(
    private val viewModel: BillPayViewModel,
    private val billState: PaymentDetail,
    private val sharedViewModel: BillPaymentSharedViewModel,
    private val billerId: String,
    private val referenceNumber: String,
) : () -> Unit {
    override fun invoke() {
        val selnoRel = billState.selnoRel
        val payableAmount = billState.paymentBreakDown.payableAmount.toString()
        val currentBalance = sharedViewModel.balanceState.value
        // The balance is read once, at tap time, and sent as a Double string, so a balance of 150
        // is logged as "150.0".
        val balance = currentBalance.toDouble().toString()
        val category = billState.providerDetail.category
        viewModel.analytics.sender.send(
            BaseEvent(
                "bill_pay_clicked",
                HashMap<String, Any>().apply {
                    put("ft_status", selnoRel.status)
                    put("ft_month", selnoRel.billingMonth)
                    put("ft_dueDate", selnoRel.dueDate)
                    put("ft_payableAmount", payableAmount)
                    put("ft_balance", balance)
                    put("ft_category", category)
                },
            ),
        )
        // The job runs in the view model's scope, so it is tied to the view model rather than to
        // the composable that showed the button.
        viewModel.viewModelScope.launch {
            val shareInfo =
                viewModel.payBill(
                    billerId = billerId,
                    referenceNumber = referenceNumber,
                )
            viewModel.updateSharingDetail(shareInfo)
        }
    }
}

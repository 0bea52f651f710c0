/*
 * Holds the two state flows that this package's extension jobs read and write, and sends analytics
 * events. GetPaymentDetailJob fills the payment-detail flow. PayBillInitiatedJob sets the pay-bill
 * flow to Idle and waits for PayBillConfirmedJob to set Confirmed. It then launches PayBillJob,
 * which reads the loaded detail, pays, and reports the outcome through trackTransactionStatus. A
 * Success payment detail must be in place before confirmation.
 */
package com.tech.bazaar.billpayment.ui.pay.viewmodel

import analytics8.AnalyticsTracker
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import billpayment.BillPay
import billpayment.PaymentDetail
import app.model3.BaseEvent
import java.util.HashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import network.ApiResult
import app.billpayment.usecase.PaymentUseCaseImpl

class BillPayViewModel constructor(
  application: Application,
  val repository: PaymentUseCaseImpl,
  val analytics: AnalyticsTracker,
) : AndroidViewModel(application) {

    val mutablePaymentDetail = MutableStateFlow<PaymentDetailState>(PaymentDetailState.Initial)
    /**
     * This is the same MutableStateFlow object, so readers such as PayBillJob see every write to
     * mutablePaymentDetail.
     */
    val paymentDetail = mutablePaymentDetail

    /**
     * Starts at Dismissed and changes only when PayBillInitiatedJob emits Idle.
     */
    val mutablePayBillState = MutableStateFlow<PayBillState>(PayBillState.Dismissed)
    val payBillState = mutablePayBillState.asStateFlow()


    fun trackDialogButtonClick(type: String) {
        val map = HashMap<String, Any?>()
        map["type"] = type
        analytics.eventSink.send(BaseEvent("bill_transaction_complete_dialog_btn", map))
    }

    companion object {
        /**
         * A null paymentDetail sends nothing. Only ApiResult.Success is labelled "success"; every
         * other result gets the error label.
         */
        fun trackTransactionStatus(
                billPayViewModel: BillPayViewModel,
                paymentDetail: PaymentDetail?,
                result: ApiResult<BillPay>
        ) {
            paymentDetail?.let {
                val status = if (result is ApiResult.Success) "success" else " error"
                val userId = it.selnoRel.id
                val providerId = it.providerDetail.id
                val consumerNumber = it.selnoRel.consumerNumber

                val map = HashMap<String, Any?>()
                map["ft_status"] = status
                map["ft_UserId"] = userId
                map["ft_billerId"] = providerId
                map["ft_consumerNumber"] = consumerNumber
                billPayViewModel.analytics.eventSink.send(
                        BaseEvent("bill_transaction_status", map)
                )
            }
        }
    }
}

/*
 * Pays the to-be-paid amount from the loaded breakdown and stores the result as Loaded or Error.
 * It then reports the outcome through trackTransactionStatus.
 */
package com.tech.bazaar.billpayment.ui.pay.viewmodel

import kotlinx.coroutines.flow.update
import network.ApiResult

suspend fun BillPayViewModel.PayBillJob(
        userId: String,
        billerId: String,
) {
    // Requires paymentDetail to hold Success, as set by GetPaymentDetailJob. Any other state makes
    // this cast throw ClassCastException.
    val selectedPaymentDetail = paymentDetail.value as PaymentDetailState.Success
    val paymentBreakDown = selectedPaymentDetail.data.paymentBreakDown
    // billerId is passed before userId.
    when (val pay = repository.paymentRepository.payBill(
            billerId,
            userId,
            paymentBreakDown.toBePaidAmount
    )) {
        is ApiResult.Success -> {
            mutablePayBillState.update { PayBillState.Loaded(pay.data) }
            // The detail is read again after the call, so the tracked event uses whichever Success
            // value is current at that point.
            val payBillState = paymentDetail.value as PaymentDetailState.Success
            BillPayViewModel.trackTransactionStatus(this,payBillState.data,pay)
        }
        is ApiResult.Error -> {
            mutablePayBillState.update { PayBillState.Error(pay.message) }
            val payBillState = paymentDetail.value as PaymentDetailState.Success
            BillPayViewModel.trackTransactionStatus(this,payBillState.data,pay)
        }
    }
}

/*
 * Fetches payment details for a customer, biller and amount, then publishes the Success or Error
 * result to mutablePaymentDetail for PayBillJob to read.
 */
package com.tech.bazaar.billpayment.ui.pay.viewmodel

import network.ApiResult

suspend fun BillPayViewModel.GetPaymentDetailJob(
        userId: String,
        billerId: String,
        amount: Double,
) {
    // userId is passed as customerId and billerId as billerCode.
    when (val paymentDetail = repository.getPaymentDetail(
            customerId = userId,
            billerCode = billerId,
            amount = amount
    )) {
        is ApiResult.Success -> mutablePaymentDetail.value = PaymentDetailState.Success(paymentDetail.data)
        is ApiResult.Error -> mutablePaymentDetail.value = PaymentDetailState.Error(paymentDetail.message)
    }
}

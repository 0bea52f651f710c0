/*
 * Starts at Initial. GetPaymentDetailJob replaces it with Success holding the detail, or Error
 * holding a message.
 */
package com.tech.bazaar.billpayment.ui.pay.viewmodel

import billpayment.PaymentDetail

sealed class PaymentDetailState {
    object Initial : PaymentDetailState()
    class Loading : PaymentDetailState()
    class Success(val data: PaymentDetail) : PaymentDetailState()
    class Error(val message: String) : PaymentDetailState()
}

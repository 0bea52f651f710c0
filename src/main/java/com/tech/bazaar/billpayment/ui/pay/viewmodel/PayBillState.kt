/*
 * Models the pay-bill dialog from its initial Dismissed value, through the user's confirm or
 * cancel choice, to the payment result that Loaded and Error carry.
 */
package com.tech.bazaar.billpayment.ui.pay.viewmodel

import billpayment.BillPay

sealed class PayBillState {
    object Idle : PayBillState()
    object Processing : PayBillState()
    class Loaded(val billPay: BillPay) : PayBillState()
    object Confirmed : PayBillState()
    object Cancelled : PayBillState()
    object Dismissed : PayBillState()
    class Error(val message: String) : PayBillState()
}

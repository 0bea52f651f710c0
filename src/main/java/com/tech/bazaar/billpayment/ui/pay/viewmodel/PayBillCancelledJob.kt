/*
 * Records a cancel choice under the confirmation event, then sets Cancelled, which a waiting
 * PayBillInitiatedJob collector ignores.
 */
package com.tech.bazaar.billpayment.ui.pay.viewmodel

import app.model3.BaseEvent
import java.util.HashMap

suspend fun BillPayViewModel.PayBillCancelledJob() {
    val map = HashMap<String, Any?>()
    map["type"] = "cancel"
    analytics.eventSink.send(BaseEvent("bill_transaction_confirmed", map))
    mutablePayBillState.emit(PayBillState.Cancelled)
}

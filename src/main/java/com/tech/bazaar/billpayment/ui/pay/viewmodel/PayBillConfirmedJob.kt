/*
 * Records a confirm choice, then sets Confirmed, which makes a waiting PayBillInitiatedJob
 * collector start the payment.
 */
package com.tech.bazaar.billpayment.ui.pay.viewmodel

import app.model3.BaseEvent
import java.util.HashMap

suspend fun BillPayViewModel.PayBillConfirmedJob() {
    val map = HashMap<String, Any?>()
    map["type"] = "confirm"
    analytics.eventSink.send(BaseEvent("bill_transaction_confirmed", map))
    mutablePayBillState.emit(PayBillState.Confirmed)
}

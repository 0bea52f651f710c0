/*
 * Resets the pay-bill state to Idle, then watches it for Confirmed.
 */
package com.tech.bazaar.billpayment.ui.pay.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

// Waits for the user to confirm, then starts the payment.
suspend fun BillPayViewModel.PayBillInitiatedJob(
        userId: String,
        billerId: String,
) {
    mutablePayBillState.emit(PayBillState.Idle)
    // Collecting a StateFlow never completes, so this call suspends until its coroutine is
    // cancelled. States other than Confirmed are ignored.
    mutablePayBillState.collect {
        when (it) {
            PayBillState.Confirmed -> {
                mutablePayBillState.emit(PayBillState.Processing)
                // The payment is launched in viewModelScope so it runs apart from this collector,
                // which keeps listening after Processing is set.
                viewModelScope.launch { PayBillJob(userId, billerId) }
            }
            else -> {}
        }
    }
}

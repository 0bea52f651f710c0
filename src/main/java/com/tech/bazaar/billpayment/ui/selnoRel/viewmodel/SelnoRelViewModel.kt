/*
 * Runs a bill inquiry for a bill id and account number and publishes the outcome as a
 * SelnoRelState that starts at Initial. Each inquireBill call first sets Loading, then replaces it
 * with Success holding the returned SelnoRel or Error holding the result message.
 */
package com.tech.bazaar.billpayment.ui.selnoRel.viewmodel

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.bill.BillDetailState
import app.campaign.SelnoRelService
import app.lifecycle.BillProvidersSource
import analytics8.AnalyticsTracker
import kotlinx.coroutines.launch
import network.ApiResult

class SelnoRelViewModel(
    application: Application,
    val inquirySource: BillProvidersSource,
    private val inquiryService: SelnoRelService,
    val analytics: AnalyticsTracker
) : AndroidViewModel(application) {
    /**
     * Bill detail state starts at Empty, and no method in this class assigns it.
     */
    private val _billState = mutableStateOf<BillDetailState>(BillDetailState.Empty)
    val billStateRef = _billState
    private val _inquiryState = mutableStateOf<SelnoRelState>(SelnoRelState.Initial)

    val inquiryStateRef = _inquiryState

    fun inquireBill(billId: String, accountNumber: String) {
        viewModelScope.launch {
            // Loading is set on every call, not just the first; since each launch writes its own
            // result, with overlapping calls the last one to finish wins.
            _inquiryState.value = SelnoRelState.Loading

            when (val result = inquiryService.repository.inquireBill(billId, accountNumber)) {
                is ApiResult.Success -> {
                    _inquiryState.value = SelnoRelState.Success(
                        data = result.data
                    )
                }

                is ApiResult.Error -> {
                    // Every error maps to Error with its message; the error code is not checked
                    // here.
                    _inquiryState.value = SelnoRelState.Error(message = result.message)
                }
            }
        }
    }
}

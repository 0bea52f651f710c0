/*
 * Exposes a Compose-observable ApiResult state that starts Idle and can only be written from
 * inside this class, alongside a store use case and an analytics tracker.
 */
package com.tech.bazaar.topup.ui.cash.requestdetail.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import apiresult.ApiResult
import analytics.AnalyticsTracker
import topup.store.StoreUseCaseImpl

class RequestDetailViewModel(
    private val repository: StoreUseCaseImpl,
    private val topUpEvents: AnalyticsTracker
) : ViewModel() {
    var state by mutableStateOf<ApiResult<Any>>(ApiResult.Idle())
        private set
}

/*
 * Holds the request-list screen's observable state, which starts Idle. The setter is internal, so
 * the fetchRequestList extension in this module can update it.
 */
package com.tech.bazaar.topup.ui.cash.requestlist.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import analytics.AnalyticsTracker
import topup.usecase.RequestListUseCaseImpl

class RequestListViewModel(
    val repository: RequestListUseCaseImpl,
    private val topUpEvents: AnalyticsTracker
) : ViewModel() {
    var state by mutableStateOf<RequestListState>(RequestListState.Idle)
        internal set
}

/*
 * Request-list screen states. Loading, Loaded and Error are plain classes, so each new instance
 * compares unequal and always counts as a Compose state change.
 */
package com.tech.bazaar.topup.ui.cash.requestlist.viewmodel

import com.tech.bazaar.topup.data.remote.topup.response.RequestListResponseModel

sealed class RequestListState {
    object Idle : RequestListState()
    class Loading : RequestListState()
    class Loaded(val data: List<RequestListResponseModel.RequestModel>) : RequestListState()
    class Error(val message: String) : RequestListState()
    object Empty : RequestListState()
}

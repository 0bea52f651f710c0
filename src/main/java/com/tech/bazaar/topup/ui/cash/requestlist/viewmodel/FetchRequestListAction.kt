/*
 * Loads the request list through the ViewModel's repository and copies the outcome into its state.
 * The state switches to Loading first, so the UI shows progress while the suspend call runs.
 */
package com.tech.bazaar.topup.ui.cash.requestlist.viewmodel

import apiresult.ApiResult

suspend fun RequestListViewModel.fetchRequestList() {
    state = RequestListState.Loading()
    when (val result = repository.getRequestList()) {
        is ApiResult.Success -> {
            state = RequestListState.Loaded(
                data = result.data!!
            )
        }

        is ApiResult.Failure -> {
            state = RequestListState.Error(
                message = result.message
            )
        }

        else -> {}
    }
}

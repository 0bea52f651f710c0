/*
 * Loads one page of airtime history into the intro view model and appends it to the items already
 * held. It moves uiState to Loading, then to Success, Empty, Error or NoConnection.
 */
package com.tech.bazaar.airtime.ui.home.viewmodel

import app.network.result.ApiResult
import app.transaction.TransactionHistory

internal suspend fun getTransactionHistory(
    pageIndex: Int? = null,
    viewModel: IntroScreenViewModel,
) {
    // Pages hold 15 items; without an explicit page the next one after the loaded items is requested
    val page = pageIndex ?: (viewModel.transactions.size / 15)
    viewModel.uiState.value = HomeUiState.Loading()
    when (val result = viewModel.historyRepository.getAirtimeHistory(
        page = page,
        limit = 15
    )) {
        is ApiResult.SuccessResult -> {
            val items = result.data
            if (!items.isNullOrEmpty()) {
                // The first page is copied as it is; later pages go after the held items, so 15
                // held plus 15 returned gives 30.
                val newList = if (viewModel.transactions.isEmpty()) ArrayList(items) else {
                    arrayListOf<TransactionHistory>().apply {
                        addAll(viewModel.transactions)
                        addAll(items)
                    }
                }
                // A full page of 15 means more may follow; a page of 9 sets hasMore to false.
                val hasMore = items.size >= 15
                viewModel.uiState.value = (HomeUiState.Success(newList.toList(), hasMore))
                viewModel.transactions = newList
            } else if (viewModel.transactions.isNotEmpty())
                viewModel.uiState.value = HomeUiState.Success(viewModel.transactions.toList(), false)
            else
                viewModel.uiState.value = HomeUiState.Empty
        }

        is ApiResult.ErrorResult -> viewModel.uiState.value = HomeUiState.Error()
        is ApiResult.EmptyResult -> viewModel.uiState.value = HomeUiState.NoConnection
        else -> Unit
    }
}

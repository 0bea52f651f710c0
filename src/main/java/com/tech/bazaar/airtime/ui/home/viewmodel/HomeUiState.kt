/*
 * Lists the states of the home history screen; only Success carries data, the items plus whether
 * more pages remain.
 */
package com.tech.bazaar.airtime.ui.home.viewmodel

import app.transaction.TransactionHistory

sealed class HomeUiState {
    object Initial : HomeUiState()
    object Empty : HomeUiState()
    object Refresh : HomeUiState()
    object NoConnection : HomeUiState()
    class Loading : HomeUiState()
    class Success(val items: List<TransactionHistory>, val hasMore: Boolean) : HomeUiState()
    class Error : HomeUiState()
}

/*
 * Holds the intro screen's repositories and Compose state. The history loader reads
 * historyRepository and transactions, and it writes uiState and transactions. The refresh action
 * sets uiState to Refresh.
 */
package com.tech.bazaar.airtime.ui.home.viewmodel

import analytics2.AirtimeAnalytics
import appevent.AppEvent
import airtime2.TransactionHistoryUseCaseImpl
import airtimeoperators.AirtimeOperatorsUseCase
import app.network.result.ApiResult
import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.transaction.TransactionHistory
import androidx.lifecycle.AndroidViewModel

class IntroScreenViewModel constructor(
    application: Application,
    val balanceRepository: AirtimeOperatorsUseCase,
    val historyRepository: TransactionHistoryUseCaseImpl,
    val appEvent: AppEvent,
) : AndroidViewModel(application) {

    val historyState: MutableState<ApiResult<*>> =
        mutableStateOf(ApiResult.LoadingResult<Any>())
    /**
     * The accumulated history pages; when no page is given, their size picks the next page to
     * request.
     */
    var transactions: ArrayList<TransactionHistory> = arrayListOf()
    val uiState = mutableStateOf<HomeUiState>(HomeUiState.Initial)
    /**
     * The totals the intro's banner shows; none until the history analytics answer.
     */
    val analyticsState = mutableStateOf<AirtimeAnalytics?>(null)
}

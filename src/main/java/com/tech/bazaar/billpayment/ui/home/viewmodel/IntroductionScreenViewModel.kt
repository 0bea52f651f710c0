/*
 * Holds two independent Compose states for the introduction screen, one for bill analytics and one
 * for bill history, each written only from coroutines in viewModelScope so pending work is
 * cancelled when the ViewModel is cleared. getBillAnalytics and getBillHistory each make one
 * repository call and map the ApiResult into the matching sealed state, turning error code -100
 * into SessionExpired and any other error into Error with the result's message. The two calls
 * share no state and can run in either order.
 */
package com.tech.bazaar.billpayment.ui.home.viewmodel

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import analytics8.AnalyticsTracker
import app.lifecycle.BillAnalyticsSource
import billing.history.BillHistoryUseCaseImpl
import billpayment.theme.DateFormat
import kotlinx.coroutines.launch
import network.ApiResult

/**
 * ViewModel responsible for managing introduction and bills data.
 *
 * - Fetches bill analytics
 * - Fetches bill history
 * - Manages independent UI states
 * - Survives configuration changes
 */
class IntroductionScreenViewModel(
    application: Application,
    private val analyticsSource: BillAnalyticsSource,
    private val historyRepository: BillHistoryUseCaseImpl,
    val analyticsTracker: AnalyticsTracker
) : AndroidViewModel(application) {

    // Private mutable state used internally to update state
    private val _analyticsState = mutableStateOf<IntroductionState>(IntroductionState.Initial)
    /**
     * The public reference is the same MutableState instance, so readers observe every assignment
     * made in this class and recompose on it.
     */
    val analyticsStateRef = _analyticsState



    /**
     * History starts Idle and is kept apart from analytics, so a failed analytics fetch leaves the
     * history state untouched.
     */
    private val _historyState = mutableStateOf<BillHistoryState>(BillHistoryState.Idle)
    val historyStateRef = _historyState


    fun getBillAnalytics() {
        viewModelScope.launch {
            // No Loading state is set before this call; the state keeps its previous value,
            // Initial on the first call, until the result arrives.
            when (val result = analyticsSource.repository.getBillAnalytics()) {

                is ApiResult.Success -> {
                    _analyticsState.value =
                        IntroductionState.Success(
                            data = result.data
                        )
                }

                is ApiResult.Error -> {

                    // -100 marks an expired session
                    if (result.code == -100){
                        _analyticsState.value =
                            IntroductionState.SessionExpired
                    }else{
                        _analyticsState.value =
                            IntroductionState.Error(message = result.message)
                    }
                }
            }
        }
    }

    fun getBillHistory(isInitial: Boolean , dateFormat: DateFormat) {
        viewModelScope.launch {

            // Only an initial load shows Loading; for example, getBillHistory(false, format) after
            // a Success keeps the list on screen until the new result replaces it.
            if (isInitial){
                _historyState.value = BillHistoryState.Loading
            }

            when (val result = historyRepository.getBillHistory(dateFormat)) {

                is ApiResult.Success -> {

                    // The success payload destructures into the history map and a flag telling
                    // whether it came from cache, which is passed on as isCached.
                    val (data, isFromCache) = result.data

                        // An empty map becomes Empty rather than a Success with no entries.
                        if (data.isEmpty()){
                            _historyState.value =
                                BillHistoryState.Empty
                        }else{

                            _historyState.value =
                                BillHistoryState.Success(
                                    data = data,
                                    isCached = isFromCache
                                )
                        }

                }

                is ApiResult.Error -> {
                    // -100 marks an expired session
                    if (result.code == -100){
                        _historyState.value =
                            BillHistoryState.SessionExpired
                    }else{
                        _historyState.value =
                            BillHistoryState.Error(message = result.message)
                    }
                }
            }
        }
    }
}

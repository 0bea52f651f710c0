/*
 * Holds the repositories, events and Compose state for a load-balance screen; both result states
 * start as a loading result until something replaces them.
 */
package com.tech.bazaar.airtime.ui.load.balance.viewmodel

import appevent.AppEvent
import app.network.result.ApiResult
import valretra.ValreTraUseCaseImpl
import airtimeoperators.AirtimeOperatorsUseCase
import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import app.util6.ResultHolder

class LoadBalanceViewModel constructor(
    application: Application,
    val balanceRepository: AirtimeOperatorsUseCase,
    val transferRepository: ValreTraUseCaseImpl,
    val appEvent: AppEvent,
    val dataEvents: ResultHolder,
) : AndroidViewModel(application) {

    val balanceState: MutableState<ApiResult<*>> =
        mutableStateOf(ApiResult.LoadingResult<Any>())
    /**
     * Kept apart from balanceState, so a reload result can be tracked without replacing the
     * balance result.
     */
    val reloadState: MutableState<ApiResult<*>> =
        mutableStateOf(ApiResult.LoadingResult<Any>())

}

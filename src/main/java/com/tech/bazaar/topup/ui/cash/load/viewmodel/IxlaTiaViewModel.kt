/*
 * Holds the entered top-up amount and validates it against the minimum and maximum stored in
 * TopUpOptionsState for the chosen option. When that option has no detail, or the detail has no
 * bound, fixed fallback bounds are used instead.
 */
package com.tech.bazaar.topup.ui.cash.load.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import apiresult.ApiResult
import wallet.WalletRepository
import analytics.AnalyticsTracker
import topupoption.OptionDetailType
import topupstate.TopUpOptionsState

class IxlaTiaViewModel(
    private val topUpRepository: WalletRepository,
    private val topUpEvents: AnalyticsTracker,
    private val topUpOptions: TopUpOptionsState
) : ViewModel() {

    var options by mutableStateOf<ApiResult<Any>>(
        ApiResult.Idle()
    )
        private set
    var amount by mutableStateOf("")


    fun getMaxAmount(topUpOption: OptionDetailType): Int {
        return topUpOptions.findOptionDetail(topUpOption)?.maxInput?.toInt() ?: 20000
    }

    fun getMinAmount(topUpOption: OptionDetailType): Int {
        return topUpOptions.findOptionDetail(topUpOption)?.minInput?.toInt() ?: 500
    }

    /**
     * Both bounds are inclusive. With the fallback bounds, "500" and "20000" pass and "499" fails.
     * Text that is blank, non-numeric, decimal or too large for an Int also fails, because
     * toIntOrNull returns null and the let result is then not true.
     */
    fun isAmountValid(amount: String, topUpOption: OptionDetailType): Boolean {
        return amount.isNotEmpty() && amount.toIntOrNull()?.let { it in getMinAmount(topUpOption)..getMaxAmount(
            topUpOption
        ) } == true
    }
}

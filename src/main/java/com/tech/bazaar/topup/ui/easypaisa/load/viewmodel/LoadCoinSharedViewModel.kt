package com.tech.bazaar.topup.ui.easypaisa.load.viewmodel

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import analytics.AnalyticsTracker as TopUpEvents
import app.topup.data.TopUpOptionsState as TopUpOptionsSource
import com.tech.bazaar.topup.ui.topupoptions.enums.OptionDetailType as TopUpOptionType
import com.tech.bazaar.topup.ui.topupoptions.model.TopUpOptionsDetail

/**
 * The digital top-up's shared state for the option chosen on the options sheet ([selection]): the
 * amount typed and its limits.
 */
class LoadCoinSharedViewModel(
    application: Application,
    val topUpEvents: TopUpEvents,
    repository: TopUpOptionsSource,
    val selection: TopUpOptionsDetail,
) : AndroidViewModel(application) {

    private val topUpRepository: TopUpOptionsSource = repository

    val amountInput = mutableStateOf("")
    val amountHint = mutableStateOf("")

    /** The payment wallet's number typed on the top-up screen (after its prefix). */
    val phoneNumber = mutableStateOf("")

    /**
     * Falls back to 20000 when no Easypaisa option is found; a fractional maxInput is truncated
     * toward zero, e.g. 999.9 gives 999.
     */
    fun getMaxAmount(): Int =
        topUpRepository.findOptionDetail(TopUpOptionType.EASY_PAISA)?.maxInput?.toInt() ?: 20000

    /**
     * Falls back to 500 when no Easypaisa option is found.
     */
    fun getMinAmount(): Int =
        topUpRepository.findOptionDetail(TopUpOptionType.EASY_PAISA)?.minInput?.toInt() ?: 500

    fun isValidAmount(amount: String): Boolean {
        if (amount.isEmpty()) return false
        val min = getMinAmount()
        val max = getMaxAmount()
        // Non-numeric or Int-overflowing text is rejected; both bounds are inclusive, so with
        // defaults 500 and 20000 pass but 499 fails.
        val amountInt = amount.toIntOrNull() ?: return false
        return amountInt in min..max
    }
}

package com.tech.bazaar.topup.ui.easypaisa.load.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.google.android.gms.internal.measurement.m0_2
import events.TopUpEvents
import options.TopUpOptionsSource
import repository.TopUpRepository
import topuptypes.TopUpOptionType

class LoadCoinSharedViewModel(
    application: Application,
    val topUpEvents: TopUpEvents,
    repository: TopUpRepository,
) : AndroidViewModel(application) {

    private val topUpRepository: TopUpOptionsSource = repository

    val amountInput = m0_2.U("")
    val amountHint = m0_2.U("")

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

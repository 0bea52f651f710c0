/*
 * Implements L_2.a by calling d() on builder and setting key on the result to item, while
 * adjustValue instead treats key as a BannerAnalytics and lowers its AirtimeViewModel wallet
 * balance.
 */
package app.analytics7

import app.airtime.prefs.AirtimeViewModel
import app.analytics2.BannerAnalytics
import com.google.android.gms.internal.measurement.L_2
import com.google.android.gms.internal.measurement.W1_2
import com.google.android.gms.internal.measurement.q_2

class AirtimeApi(@JvmField val builder: Any?, @JvmField val key: Any?) : L_2 {

    override fun a(item: q_2?): W1_2 {
        val copy = (builder as W1_2).d()
        copy.e(key as String?, item)
        return copy
    }

    fun adjustValue(value: Double) {
        val viewModel = (key as BannerAnalytics).tracker as AirtimeViewModel

        val balance = viewModel.wallet?.currentBalance()
        // If the wallet or its balance is null, 0.0 is used; for example, a balance of 10.0 minus
        // 2.5 stores 7.5.
        val currentBalance = if (balance != null) balance - value else 0.0
        viewModel.wallet?.updateBalance(currentBalance)
    }
}

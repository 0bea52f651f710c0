/*
 * Keeps the wallet balance as Compose state for the bill payment screens, in step with the shared
 * helper and user preferences.
 */
package com.tech.bazaar.billpayment.ui.base

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.tech.bazaar.billpayment.domain.common.UserWallet
import preferences.BillPaymentViewModel
import preferences.WalletPrefWriter
import app.session.AppPreferences
import app.session.edit

/**
 * shared ViewModel by compose views
 * Store:
 * userWallet - Balance info
 */
internal class BillPaymentSharedViewModel(
    val billPaymentsSharedHelper: BillPaymentViewModel
) : ViewModel() {
    /**
     * Starts from the helper's wallet; a null wallet or balance shows 0.0.
     */
    val balanceState = mutableStateOf(billPaymentsSharedHelper.userWallet?.availableBalance ?: 0.0)

    /**
     * updates this information with preference
     */
    fun updateWallet(wallet: UserWallet?) {
        billPaymentsSharedHelper.userWallet = wallet
        AppPreferences.userPreferences.edit(
            WalletPrefWriter(
                billPaymentsSharedHelper, wallet
            )
        )
        // Set last, after the helper and preferences, so the UI reflects the stored wallet.
        balanceState.value = billPaymentsSharedHelper.userWallet?.availableBalance ?: 0.0
    }
}

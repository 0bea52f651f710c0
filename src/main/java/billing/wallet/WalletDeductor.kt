/*
 * Subtracts an amount from the view model's wallet balance in place, for example 50.0 minus 20.0
 * leaves 30.0; with no wallet, nothing is written.
 */
package billing.wallet

import preferences.BillPaymentViewModel

class WalletDeductor(
    private val state: BillPaymentViewModel
) {
    fun deduct(amount: Double) {
        val currentBalance = state.userWallet?.availableBalance ?: 0.0
        val updatedBalance = currentBalance - amount
        state.userWallet?.availableBalance = updatedBalance
    }
}

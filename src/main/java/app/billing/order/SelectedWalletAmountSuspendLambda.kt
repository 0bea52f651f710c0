/*
 * Reads the selected wallet amount from a nullable checkout state; a null state yields 0.
 */
package app.billing.order

import app.defaults.CheckoutState

class SelectedWalletAmountSuspendLambda : suspend (CheckoutState?) -> Int {
    override suspend fun invoke(walletState: CheckoutState?): Int {
        return walletState?.let { it.selectedWalletAmount } ?: 0
    }
}

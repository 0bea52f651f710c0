/*
 * Suspending function that invokes the given WalletBalanceCoroutine and returns when it does.
 */
package billpayment.ui.home

import billpayment.nav.WalletBalanceCoroutine

suspend fun LoadingStateEffect(loadingController: WalletBalanceCoroutine) {
    loadingController()
}

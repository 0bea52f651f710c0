/*
 * Shows balance details in fallback-screen mode instead of amount-widget mode, and redraws
 * whenever the coin status state it reads changes.
 */
package airtime.loadbalance.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.transfer.FilingStatus
import airtime.ui.BalanceDetails

@Composable
internal fun CoinStatusFallbackContent(coinStatus: MutableState<FilingStatus>) {

    // Balance details shown on the fallback screen
    BalanceDetails(
        coinStatus = coinStatus.value,
        isForAmountWidget = false,
        isFallbackScreen = true,
    )

}

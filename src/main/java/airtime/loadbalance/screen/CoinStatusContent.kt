/*
 * Shows balance details in amount-widget mode; reading coinStatus.value during composition redraws
 * it whenever that state changes.
 */
package airtime.loadbalance.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.transfer.FilingStatus
import airtime.ui.BalanceDetails

@Composable
internal fun CoinStatusContent(coinStatus: MutableState<FilingStatus>) {

    // Balance details shown in the amount widget
    BalanceDetails(
        coinStatus = coinStatus.value,
        isForAmountWidget = true,
    )

}

/*
 * Validates the amount text once, inside a suspend call, and stores the resulting coin status.
 * Blank text leaves the status untouched, and a NumberFormatException from parsing is swallowed,
 * so the previous status stays.
 */
package airtime.loadbalance.screen

import androidx.compose.runtime.MutableState
import app.airtime.ui.ResultFactory
import app.text.StringUtils
import app.transfer.CoinStatusType
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel

internal suspend fun AmountInputCoroutine(
    amountState: MutableState<String>,
    viewModel: AirtimeSharedViewModel,
    coinStatusState: MutableState<CoinStatusType>,
) {

    try {
        // Ignore blank amount
        if (!StringUtils.isBlank(amountState.value)) {
            // Validate amount
            val amount = ResultFactory.parseAmount(amountState.value)
            val coinStatus = viewModel.validateAmount(amount)
            coinStatusState.value = coinStatus
        }
    } catch (ex: NumberFormatException) {
        // Ignore
    }

}

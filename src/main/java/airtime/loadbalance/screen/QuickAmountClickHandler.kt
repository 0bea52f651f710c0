/*
 * Returns the handler for a quick amount. The tapped text is parsed, validated into a coin status
 * and stored verbatim as the amount, then reported as a quick_amount_click analytics event.
 */
package airtime.loadbalance.screen

import androidx.compose.runtime.MutableState
import airtime.shared.eventParams
import util.ResultFactory
import airtimestate.CoinStatusType
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import com.tech.bazaar.airtime.ui.load.balance.viewmodel.LoadBalanceViewModel

fun QuickAmountClickHandler(
    viewModel: AirtimeSharedViewModel,
    coinStatusState: MutableState<CoinStatusType>,
    amountState: MutableState<String>,
    loadBalanceViewModel: LoadBalanceViewModel,
): (String) -> Unit {
    // Unlike the typed-text handler, this neither normalizes nor catches, so a
    // NumberFormatException from parsing reaches the caller before any state changes.
    return { value: String ->
        // Validate amount
        val amount = ResultFactory.parseAmount(value)
        val coinStatus = viewModel.validateAmount(amount)
        coinStatusState.value = coinStatus
        // Update state
        amountState.value = value
        // Trigger analytics event
        val params = eventParams(
            userRepository = loadBalanceViewModel.appEvent,
            fragmentName = "AirtimeLoadAmount",
            event = value,
        )
        loadBalanceViewModel.appEvent.sendAnalyticsEvent("quick_amount_click", params)
    }
}

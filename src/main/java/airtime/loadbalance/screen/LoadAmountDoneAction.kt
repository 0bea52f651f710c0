/*
 * Builds the click handler that confirms an amount. It acts only when the amount text is non-empty
 * and the stored status is VALID; otherwise it shows a short toast asking for an amount. On
 * success it starts saving the load details in the shared view model's scope, sets enabledState to
 * true and sends an analytics event.
 */
package airtime.loadbalance.screen

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import airtime3.SetLoadDetailModelCoroutine
import airtime.shared.eventParams
import util.ResultFactory
import airtimestate.CoinStatusType
import com.tech.bazaar.airtime.R
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import com.tech.bazaar.airtime.ui.load.balance.viewmodel.LoadBalanceViewModel
import kotlinx.coroutines.launch

fun LoadAmountDoneAction(
    amountState: MutableState<String>,
    coinStatusState: MutableState<CoinStatusType>,
    viewModel: AirtimeSharedViewModel,
    enabledState: MutableState<Boolean>,
    loadBalanceViewModel: LoadBalanceViewModel,
    context: Context,
): () -> Unit {

    return {
        val amountText = amountState.value
        val coinStatus = coinStatusState.value

        if (amountText.isNotEmpty() && coinStatus == CoinStatusType.VALID) {
            // Parse amount
            val amount = ResultFactory.parseAmount(amountState.value)

            // The launch is not awaited, so the lines below run at once, and the coroutine lives
            // in viewModelScope rather than in the composition.
            viewModel.viewModelScope.launch {
                SetLoadDetailModelCoroutine(
                    loadAmount = amount,
                    sharedViewModel = viewModel,
                )
            }

            // Update state
            enabledState.value = true

            // Track amount entered
            val amountAnalyticsValue = amountState.value
            // The current balance is added as a Double under availableCoins to the parameters
            // built from the amount text.
            val availableCoinsAnalyticsValue = viewModel.balanceState.value.toDouble()
            val params = eventParams(
                userRepository = loadBalanceViewModel.appEvent,
                fragmentName = "AirtimeLoadAmount",
                event = amountAnalyticsValue,
            ).apply {
                this["availableCoins"] = availableCoinsAnalyticsValue
            }
            loadBalanceViewModel.appEvent.sendAnalyticsEvent("amount_done_btn", params)

        } else {
            Toast.makeText(context, R.string.please_enter_amount, Toast.LENGTH_SHORT).show()
        }
    }

}

/*
 * Handles the Next tap on the network screen. With valid input and a chosen provider, it logs an
 * analytics event, stores the phone and the matching telco config in the shared view model, and
 * opens the amount screen. Otherwise it shows a short toast. The four states passed in are only
 * read, never written.
 */
package airtime.loadbalance.screen

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.model3.BaseEvent
import app.telco.model.TelcoProvider
import com.tech.bazaar.airtime.domain.entity.telcoconfig.TelcoConfig
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import com.tech.bazaar.airtime.ui.load.balance.viewmodel.LoadBalanceViewModel

class NextButtonClickAction(
    private val context: Context,
    private val navController: NavController,
    private val sharedViewModel: AirtimeSharedViewModel,
    private val loadBalanceViewModel: LoadBalanceViewModel,
    private val isInputValidState: MutableState<Boolean>,
    private val selectedNetworkState: MutableState<TelcoProvider?>,
    private val telcoConfigsState: MutableState<List<TelcoConfig>?>,
    private val phoneNumberState: MutableState<String>
) : Function0<Unit> {

    override fun invoke() {
        val isValid = isInputValidState.value
        val selectedNetwork = selectedNetworkState.value

        // Both conditions must hold, so a valid number with no provider chosen still ends in the
        // toast.
        if (isValid && selectedNetwork != null) {
            // Track next button click
            val networkName = selectedNetworkState.value?.name.orEmpty()
            val dataEvents = loadBalanceViewModel.dataEvents
            dataEvents.value.sendEvent(
                BaseEvent(
                    "network_next_btn",
                    hashMapOf("AirtimeNetwork" to networkName)
                )
            )

            // Find matching telco config
            val network = selectedNetworkState.value
            // Takes the first config whose telcoId equals the chosen provider. A null list or no
            // match skips updateTelcoInfo, but the navigation below still runs.
            val telcoConfig = telcoConfigsState.value?.filter { it.telcoId == network }?.firstOrNull()

            if (telcoConfig != null) {
                val phone = phoneNumberState.value
                sharedViewModel.updateTelcoInfo(phone, telcoConfig)
            }

            // Navigate to amount screen
            navController.navigate("airtime_load_balance_amount_screen")
        } else {
            Toast.makeText(context, 2132018707, Toast.LENGTH_SHORT).show()
        }
    }
}

/*
 * Builds the Next button's click action. It checks the length of the typed phone number and the
 * selected amount, and only when both pass does it log an analytics event and open the PIN waiting
 * screen.
 */
package app.topup.ui2

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.tech.bazaar.topup.ui.easypaisa.load.viewmodel.LoadCoinSharedViewModel
import state.TopUpState

internal fun NextClickHandler(
    viewModel: LoadCoinSharedViewModel,
    navController: NavController,
    phoneState: MutableState<String>,
    optionState: MutableState<String>,
    uiState: TopUpState,
): () -> Unit {
    return {
        val phone = phoneState.value
        val optionId = optionState.value
        // The number typed after the prefix must fill the remaining of the 11 digits
        if (phone.length == 11 - uiState.phoneConfig.prefix.length) {
            if (viewModel.isValidAmount(optionId)) {
                val optionName = viewModel.selection.optionDetail.optionName
                val analytics = viewModel.topUpEvents
                val params = LinkedHashMap<String, Any?>()
                params["type"] = optionName
                analytics.logEvent("digital_topup_next_clicked", params)
                navController.navigate("pin_waiting_screen")
            }
        }
    }
}

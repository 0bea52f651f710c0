/*
 * Returns the handler for the transaction-error dialog's button. It goes to airtime home and pops
 * every screen above it, logs the button press to analytics, then reloads the shared data.
 */
package airtime.loadbalance.screen

import androidx.navigation.NavController
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import com.tech.bazaar.airtime.ui.load.balance.viewmodel.LoadBalanceViewModel

internal fun NavigateHomeAndTrxError(
    navController: NavController,
    loadBalanceViewModel: LoadBalanceViewModel,
    sharedViewModel: AirtimeSharedViewModel,
): () -> Unit {

    return {
        navController.navigate("airtime_home_screen", NavigateClearBackStack)
        loadBalanceViewModel.appEvent.sendAnalyticsEvent("airtime_trx_error_dialog_btn")
        sharedViewModel.loadData()
    }

}

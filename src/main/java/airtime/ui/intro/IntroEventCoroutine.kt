/*
 * Reads the balance from the back-stack entry's AirtimeEvent. When a balance comes back, it is
 * wrapped in a UserWallet and passed to the shared view model as telco info.
 */
package airtime.ui.intro

import androidx.navigation.e_2
import app.wallet.UserWallet
import com.tech.bazaar.airtime.data.event.AirtimeEvent
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel

internal suspend fun introEvent(
    backStackEntry: e_2,
    sharedViewModel: AirtimeSharedViewModel,
) {
    val airtimeEvent = backStackEntry.a as AirtimeEvent
    val balance = airtimeEvent.fetchBalance()
    // A null balance leaves the view model untouched.
    if (balance != null) {
        sharedViewModel.updateTelcoInfo(UserWallet(balance))
    }
}

/*
 * Reads the wallet balance through the fragment's navigation controller, whose context is cast to
 * AirtimeEvent. A non-null balance is passed to the view model wrapped in a UserWallet.
 */
package airtime3

import com.tech.bazaar.airtime.data.event.AirtimeEvent
import com.tech.bazaar.airtime.ui.base.AirtimeFragment
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import airtime.UserWallet

suspend fun WalletAmountCoroutine(
    airtimePage: AirtimeFragment,
    sharedViewModel: AirtimeSharedViewModel,
) {
    // When the fragment has no navController, the function returns without reading anything.
    val navController = airtimePage.navController ?: return
    val result = navController.context as AirtimeEvent
    result.getWalletAmount()?.let { balance ->
        sharedViewModel.updateTelcoInfo(UserWallet(balance))
    }
}

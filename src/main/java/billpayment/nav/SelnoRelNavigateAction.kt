/*
 * Navigates to the bill inquiry route from the account number it receives and the stored entry's
 * provider_id.
 */
package billpayment.nav

import androidx.navigation.NavBackStackEntry

internal class SelnoRelNavigateAction(
    private val navigator: BillPaymentNavigator,
    private val backStackEntry: NavBackStackEntry
) : (String) -> Unit {

    override operator fun invoke(accountNumber: String) {
        val safeArgs = backStackEntry.arguments
        val providerId = safeArgs?.getString("provider_id") ?: ""
        // Provider 12 with account 345 gives bill_inquiry/provider_id=12account_no=345.
        navigator.navController.navigate("bill_inquiry/provider_id=" + providerId + "account_no=" + accountNumber)
    }
}

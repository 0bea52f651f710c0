/*
 * Navigates the held controller to the address selection route when invoked.
 */
package storecreate.onboarding

import androidx.navigation.NavHostController

class NavigateToAddressAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate("address_select_screen")
    }
}

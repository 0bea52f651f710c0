/*
 * Handles a back click by logging the current route with the shared view model, then popping the
 * back stack; with no current destination an empty string is logged.
 */
package airtime.packages.screen

import androidx.navigation.NavHostController
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel

class BackClickLambda(
    private val navController: NavHostController,
    private val sharedViewModel: AirtimeSharedViewModel
) : Function0<Unit> {
    override fun invoke() {
        val stringRes = navController.currentDestination?.route ?: ""
        sharedViewModel.trackBackClicked(stringRes)
        navController.popBackStack()
    }
}

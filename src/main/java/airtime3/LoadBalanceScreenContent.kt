/*
 * Renders the LoadBalanceScreen from the loadbalance package, passing the captured navigator, null
 * as its second parameter, sharedViewModel and the current composer. No navigation arguments are
 * read, so everything the screen shows comes through the shared view model.
 */
package airtime3

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import loadbalance.LoadBalanceScreen

/**
 * Load balance screen content lambda.
 */
class LoadBalanceScreenContent(
    val navigator: NavHostController,
    val sharedViewModel: AirtimeSharedViewModel,
) : Function3<NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(backStackEntry: NavBackStackEntry, composition: Composer, changed: Int) {
        LoadBalanceScreen(
            navigator,
            null,
            sharedViewModel,
            composition,
            (0 shl 9) or 0x208
        )
    }
}

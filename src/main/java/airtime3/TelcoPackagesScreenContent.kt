/*
 * Renders the PackageNetworkScreen from the telcopackages package, passing the captured navigator,
 * null as its second parameter, sharedViewModel and the current composer. No route arguments are
 * read, so network and package state reach the screen only through the shared view model.
 */
package airtime3

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import telcopackages.PackageNetworkScreen

/**
 * Telco packages screen content lambda.
 */
class TelcoPackagesScreenContent(
    val navigator: NavHostController,
    val sharedViewModel: AirtimeSharedViewModel,
) : Function3<NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(backStackEntry: NavBackStackEntry, composition: Composer, changed: Int) {
        PackageNetworkScreen(
            navigator,
            null,
            sharedViewModel,
            composition,
            (0 shl 9) or 0x208
        )
    }
}

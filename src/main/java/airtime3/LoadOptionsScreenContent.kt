/*
 * Renders the LoadOptionsScreen from the loadoptions package with the captured navigator,
 * sharedViewModel and the current composer. The back stack entry is not consulted, so any route
 * arguments have no effect on this screen.
 */
package airtime3

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import loadoptions.LoadOptionsScreen

/**
 * Load options screen content lambda.
 */
class LoadOptionsScreenContent(
    val navigator: NavHostController,
    val sharedViewModel: AirtimeSharedViewModel,
) : Function3<NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(backStackEntry: NavBackStackEntry, composition: Composer, changed: Int) {
        LoadOptionsScreen(
            navigator,
            sharedViewModel,
            composition,
            (0 shl 9) or 0x48
        )
    }
}

/*
 * Renders IntroScreen for a back stack entry, passing the captured navigator and sharedViewModel,
 * null for its third parameter, and the current composer. The entry's arguments are never read, so
 * the screen looks the same whichever route opened it.
 */
package airtime3

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import airtime.ui.intro.IntroScreen

/**
 * Airtime home screen content lambda.
 */
class HomeScreenContent(
    val navigator: NavHostController,
    val sharedViewModel: AirtimeSharedViewModel,
) : Function3<NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(backStackEntry: NavBackStackEntry, composition: Composer, changed: Int) {
        IntroScreen(
            navigator,
            sharedViewModel,
            null,
            composition,
            (0 shl 9) or 0x48
        )
    }
}

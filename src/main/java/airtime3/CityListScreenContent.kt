/*
 * Renders CitySelectionScreen for a back stack entry, passing the captured navigator and
 * cityViewModel along with the current composer. Nothing is read from the entry, so the screen
 * looks the same whatever arguments the route carried.
 */
package airtime3

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.search.ui.CitySelectionScreen
import com.tech.bazaar.airtime.ui.city.viewmodel.CityViewModel

/**
 * City list screen content lambda.
 */
class CityListScreenContent(
    val navigator: NavHostController,
    val cityViewModel: CityViewModel,
) : Function3<NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(backStackEntry: NavBackStackEntry, composition: Composer, changed: Int) {
        CitySelectionScreen(
            navigator,
            cityViewModel,
            composition,
            (0 shl 9) or 0x48
        )
    }
}

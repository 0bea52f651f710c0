/*
 * Renders the PackageTypeScreen from the packagetype package, passing it the captured navigator,
 * sharedViewModel and cityViewModel together with a telcoId read from the back stack entry.
 */
package airtime3

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import com.tech.bazaar.airtime.ui.city.viewmodel.CityViewModel
import packagetype.PackageTypeScreen

/**
 * Package type screen content lambda.
 * Reads telcoId navigation argument.
 */
class PackageTypeScreenContent(
    val navigator: NavHostController,
    val sharedViewModel: AirtimeSharedViewModel,
    val cityViewModel: CityViewModel,
) : Function3<NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(backStackEntry: NavBackStackEntry, composition: Composer, changed: Int) {
        // A missing arguments bundle and a missing telcoId both collapse to an empty string, so
        // PackageTypeScreen always gets a non-null id. Callers cannot tell an absent id from an
        // empty one.
        val telcoId = backStackEntry.arguments?.getString("telcoId") ?: ""
        PackageTypeScreen(
            navigator,
            null,
            sharedViewModel,
            telcoId,
            cityViewModel,
            composition,
            (0 shl 9) or 0x8208
        )
    }
}

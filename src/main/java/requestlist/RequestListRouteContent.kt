/*
 * Connects the navigation destination to the request list screen. The back stack entry and flags
 * are ignored. showRequestList gets the nav controller and null view models, and obtains both view
 * models from the current ViewModelStoreOwner itself.
 */
package requestlist

import P2.x_2
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

class RequestListRouteContent(
    val navHostController: x_2,
) : Function3<NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        flags: Int,
    ) {
        RequestListScreen.showRequestList(
            navController = navHostController,
            viewModel = null,
            sharedViewModel = null,
            composer = composer,
            changed = 8,
        )
    }
}

/*
 * Builds the airtime NavHost: one CityViewModel and one graph object are created here, and the
 * graph fills in the NavHost's destinations.
 */
package airtimenav

import airtime3.AirtimeNavGraph
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import com.tech.bazaar.airtime.ui.city.viewmodel.CityViewModel

/**
 * The airtime screens' navigation host: AirtimeNavGraph's destinations, starting on the intro
 * (home) screen, with deep links under the given scheme.
 */
object AirtimeNavigationHost {
    @Composable
    fun Content(viewModel: AirtimeSharedViewModel, scheme: String, navController: NavHostController) {
        val cityViewModel: CityViewModel = hiltViewModel()
        // The graph is remembered per navController and viewModel, so recomposition reuses it;
        // cityViewModel is not a key.
        val graph = remember(navController, viewModel) { AirtimeNavGraph(scheme, navController, viewModel, cityViewModel) }
        // This route string must match a destination the graph registers, or NavHost fails when it
        // is built.
        NavHost(navController = navController, startDestination = "airtime_home_screen") {
            graph(this)
        }
    }
}

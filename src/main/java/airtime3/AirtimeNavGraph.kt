package airtime3

import airtime.loadbalance.screen.LoadBalanceAmountScreen
import airtime.loadbalance.screen.LoadBalanceScreen
import airtime.loadbalance.screen.LoadOptionsScreen
import airtime.ui.intro.IntroScreen
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import com.tech.bazaar.airtime.ui.city.viewmodel.CityViewModel

/**
 * Registers every airtime destination on a NavGraphBuilder, sharing one navigator and view model
 * set across all screens.
 */
class AirtimeNavGraph(
    val deepLinkPrefix: String,
    val navigator: NavHostController,
    val sharedViewModel: AirtimeSharedViewModel,
    val cityViewModel: CityViewModel,
) : Function1<NavGraphBuilder, Unit> {
    /**
     * Route strings here are what callers navigate to, so renaming one breaks every navigate call
     * using it.
     */
    override fun invoke(graph: NavGraphBuilder) {

        graph.composable(
            route = "airtime_home_screen",
            deepLinks = listOf(
                NavDeepLink("android-app://androidx.navigation/$deepLinkPrefix://airtime")
            ),
        ) {
            IntroScreen(navigator, sharedViewModel)
        }

        graph.composable(
            route = "airtime_load_options_screen",
            deepLinks = listOf(
                NavDeepLink("android-app://androidx.navigation/$deepLinkPrefix://airtime-load-option")
            ),
        ) {
            LoadOptionsScreen(navigator, sharedViewModel)
        }

        // This destination has no deep link, so it is reachable only through in-app navigation.
        graph.composable(
            route = "airtime_load_balance_amount_screen",
        ) {
            LoadBalanceAmountScreen(navigator, sharedViewModel)
        }

        graph.composable(
            route = "airtime_load_balance_screen",
            deepLinks = listOf(
                NavDeepLink("android-app://androidx.navigation/$deepLinkPrefix://airtime-load-balance")
            ),
        ) {
            LoadBalanceScreen(navigator, sharedViewModel)
        }

        // The package destinations (airtime_packages_type_screen, airtime_telco_packages_screen,
        // airtime_packages_details_screen/{packageDetail}, airtime_city_list_screen, the last with
        // cityViewModel) wait on their screens, which are out of the build.
    }
}

/*
 * Adds the airtime destinations to a navigation graph. Because the class is a Function1 of
 * NavGraphBuilder, an instance can be passed wherever a graph-building lambda is expected. Calling
 * it registers one composable per route, and each one renders its screen with the navigator and
 * view models captured in the constructor. Several routes can also be opened by a deep link built
 * from deepLinkPrefix. All screens except city selection get the same sharedViewModel, so state
 * one screen writes there is what the next screen reads; the package-type and city screens also
 * get cityViewModel.
 */
package airtime3

import airtime.loadbalance.screen.LoadBalanceAmountScreen
import airtime.loadbalance.screen.LoadBalanceScreen
import airtime.loadbalance.screen.LoadOptionsScreen
import airtime.packages.screen.PackageDetailScreen
import airtime.packages.screen.PackageNetworkScreen
import airtime.packages.screen.PackageTypeScreen
import airtime.ui.intro.IntroScreen
import app.search.ui.CitySelectionScreen
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import com.tech.bazaar.airtime.ui.city.viewmodel.CityViewModel
import navtype.PackageDetailNavType

class AirtimeNavGraph(
    val deepLinkPrefix: String,
    val navigator: NavHostController,
    val sharedViewModel: AirtimeSharedViewModel,
    val cityViewModel: CityViewModel,
) : Function1<NavGraphBuilder, Unit> {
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

        // This route has no deep link, so it can be reached only by navigating to its route
        // string.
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

        // telcoId reaches this screen only through the deep-link path segment, because the route
        // itself declares no telcoId argument. Plain route navigation therefore passes an empty
        // string to PackageTypeScreen.
        graph.composable(
            route = "airtime_packages_type_screen",
            deepLinks = listOf(
                NavDeepLink("android-app://androidx.navigation/$deepLinkPrefix://airtime-package-type/{telcoId}")
            ),
        ) { backStackEntry ->
            PackageTypeScreen(navigator, sharedViewModel, backStackEntry.arguments?.getString("telcoId") ?: "", cityViewModel)
        }

        graph.composable(
            route = "airtime_telco_packages_screen",
            deepLinks = listOf(
                NavDeepLink("android-app://androidx.navigation/$deepLinkPrefix://airtime-telco-packages")
            ),
        ) {
            PackageNetworkScreen(navigator, sharedViewModel)
        }

        // The {packageDetail} segment is decoded by PackageDetailNavType; there is no deep link,
        // so entry happens only by route. With no PackageInfo the destination stays blank.
        graph.composable(
            route = "airtime_packages_details_screen/{packageDetail}",
            arguments = listOf(navArgument("packageDetail", PackageDetailArgType)),
        ) { backStackEntry ->
            backStackEntry.arguments?.let { PackageDetailNavType[it, "packageDetail"] }?.let {
                PackageDetailScreen(it, navigator, sharedViewModel)
            }
        }

        // City selection is also route-only and gets cityViewModel but not sharedViewModel.
        graph.composable(
            route = "airtime_city_list_screen",
        ) {
            CitySelectionScreen(navigator, cityViewModel)
        }
    }
}

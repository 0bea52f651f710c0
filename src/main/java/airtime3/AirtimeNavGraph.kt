package airtime3

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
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
            content = composableLambdaInstance(
                key = -2110357832,
                tracked = true,
                block = HomeScreenContent(navigator, sharedViewModel),
            )
        )

        graph.composable(
            route = "airtime_load_options_screen",
            deepLinks = listOf(
                NavDeepLink("android-app://androidx.navigation/$deepLinkPrefix://airtime-load-option")
            ),
            content = composableLambdaInstance(
                key = -1246390097,
                tracked = true,
                block = LoadOptionsScreenContent(navigator, sharedViewModel),
            )
        )

        // This destination has no deep link, so it is reachable only through in-app navigation.
        graph.composable(
            route = "airtime_load_balance_amount_screen",
            content = composableLambdaInstance(
                key = -239467408,
                tracked = true,
                block = LoadBalanceAmountScreenContent(navigator, sharedViewModel),
            )
        )

        graph.composable(
            route = "airtime_load_balance_screen",
            deepLinks = listOf(
                NavDeepLink("android-app://androidx.navigation/$deepLinkPrefix://airtime-load-balance")
            ),
            content = composableLambdaInstance(
                key = 767455281,
                tracked = true,
                block = LoadBalanceScreenContent(navigator, sharedViewModel),
            )
        )

        // The deep link carries {telcoId}, but the route itself declares no argument; when
        // navigating by route, telcoId is absent and falls back to "".
        graph.composable(
            route = "airtime_packages_type_screen",
            deepLinks = listOf(
                NavDeepLink("android-app://androidx.navigation/$deepLinkPrefix://airtime-package-type/{telcoId}")
            ),
            content = composableLambdaInstance(
                key = 1774377970,
                tracked = true,
                block = PackageTypeScreenContent(navigator, sharedViewModel, cityViewModel),
            )
        )

        graph.composable(
            route = "airtime_telco_packages_screen",
            deepLinks = listOf(
                NavDeepLink("android-app://androidx.navigation/$deepLinkPrefix://airtime-telco-packages")
            ),
            content = composableLambdaInstance(
                key = -1513666637,
                tracked = true,
                block = TelcoPackagesScreenContent(navigator, sharedViewModel),
            )
        )

        // The {packageDetail} segment is decoded by PackageDetailNavType; there is no deep link,
        // so entry happens only by route.
        graph.composable(
            route = "airtime_packages_details_screen/{packageDetail}",
            arguments = listOf(
                navArgument("packageDetail", PackageDetailArgType)
            ),
            content = composableLambdaInstance(
                key = -506743948,
                tracked = true,
                block = PackageDetailsScreenContent(navigator, sharedViewModel),
            )
        )

        // Reachable only by in-app navigation; it receives the city view model rather than the
        // shared one.
        graph.composable(
            route = "airtime_city_list_screen",
            content = composableLambdaInstance(
                key = 500178741,
                tracked = true,
                block = CityListScreenContent(navigator, cityViewModel),
            )
        )
    }
}

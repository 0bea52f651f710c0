/*
 * Defines four bill payment destinations chained by route strings: IntroductionScreen yields a
 * category, TalvaVelScreen a provider id, SelnoRelScreen an account number, and BillPayScreen
 * finishes by returning to a fresh introduction. Arguments travel only inside the route, and every
 * screen except TalvaVelScreen receives the same shared view model.
 */
package billpayment.nav

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.tech.bazaar.billpayment.ui.base.BillPaymentSharedViewModel

internal fun NavGraphBuilder.BillPaymentNavHost(
    navController: NavHostController,
    viewModel: BillPaymentSharedViewModel,
    navigator: BillPaymentNavigator
) {

    composable(route = "introduction") {
        IntroductionScreen(
            onCategorySelected = { category ->
                navigator.navController.navigate("bill_provider/category=$category")
            },
            sharedViewModel = viewModel
        )
    }

    composable(
        route = "bill_provider/category={category}",
        arguments = listOf(navArgument("category") { type = NavType.StringType })
    ) { backStackEntry ->
        val arguments = backStackEntry.arguments
        // A missing argument falls back to an empty string rather than null, as in the other
        // destinations.
        val category = (arguments?.getString("category") ?: "")
        TalvaVelScreen(category) { providerId ->
            navigator.navController.navigate("bill_account_number/provider_id=$providerId")
        }
    }

    composable(
        "bill_account_number/provider_id={provider_id}",
        arguments = listOf(navArgument("provider_id") { type = NavType.StringType })
    ) { backStackEntry ->
        SelnoRelScreen(
            backStackEntry.arguments?.getString("provider_id") ?: "",
            SelnoRelNavigateAction(navigator, backStackEntry),
            viewModel
        )
    }

    composable(
        "bill_inquiry/provider_id={provider_id}account_no={account_no}",
        arguments = listOf(
            navArgument("provider_id") { type = NavType.StringType },
            navArgument("account_no") { type = NavType.StringType }
        )
    ) { backStackEntry ->
        BillPayScreen(
            backStackEntry.arguments?.getString("provider_id") ?: "",
            backStackEntry.arguments?.getString("account_no") ?: "",
            viewModel,
            // A new introduction (its own view model) lists the history again from its first page.
            onDone = { navController.navigate("introduction") { popUpTo("introduction") { inclusive = true } } }
        )
    }
}

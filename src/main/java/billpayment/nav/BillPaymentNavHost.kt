package billpayment.nav

import androidx.navigation.NavType
import app.core2.TopUpUiHelpers
import app.navigation.composable
import billpayment.ui.home.IntroductionScreen
import talvavel.TalvaVelScreen
import cardui.BaseCardBinding
import challenge.ChallengeJsBridge
import com.tech.bazaar.billpayment.domain.common.UserWallet
import com.tech.bazaar.billpayment.event.BillPaymentEvent
import com.tech.bazaar.billpayment.ui.base.BillPaymentSharedViewModel
import navactions.NavigatorAction
import navargs.NavArgumentFactory
import navhost.NavController
import navhost.NavGraphBuilder
import paymentmethods.PaymentMethodList
import dorretec.TopUpScreenContent

/**
 * Route strings here must match those built by callers, including the bill_inquiry pattern.
 */
fun NavGraphBuilder.BillPaymentNavHost(
    navController: NavController,
    viewModel: BillPaymentSharedViewModel,
    navigator: BillPaymentNavigator
) {

    composable(route = "introduction") {
        IntroductionScreen(
            onRefreshWalletAmount = {
                val getValue2 = navController.context as BillPaymentEvent
                getValue2.getValue2()?.let {
                    viewModel.updateWallet(UserWallet(it))
                }
            },
            onCategorySelected = { category ->
                navigator.navController.navigate("bill_provider/category=$category")
            },
            onPaymentMethodClick = PaymentMethodList(navController, 1),
            sharedViewModel = viewModel
        )
    }

    composable(
        route = "bill_provider/category={category}",
        arguments = TopUpUiHelpers.singletonListOf(
            NavArgumentFactory.create("category") { type = NavType.StringType }
        )
    ) { backStackEntry ->
        val arguments = backStackEntry.arguments
        // A missing category becomes an empty string.
        val category = (arguments?.getString("category") ?: "")
        TalvaVelScreen(null, null, category, BaseCardBinding(navController, 1), NavigatorAction(navigator, 6))
    }

    composable(
        "bill_account_number/provider_id={provider_id}",
        arguments = TopUpUiHelpers.singletonListOf(
            NavArgumentFactory.create("provider_id") { type = NavType.StringType }
        )
    ) {
        TopUpScreenContent(navController, viewModel, navigator)
    }

    // Both arguments sit in one segment without a separator, so the two values are matched by
    // position.
    composable(
        "bill_inquiry/provider_id={provider_id}account_no={account_no}",
        arguments = listOf(
            NavArgumentFactory.create("provider_id") { type = NavType.StringType },
            NavArgumentFactory.create("account_no") { type = NavType.StringType }
        )
    ) {
        ChallengeJsBridge(1, viewModel, navController)
    }
}

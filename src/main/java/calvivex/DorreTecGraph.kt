/*
 * Hosts the top-up navigation graph and picks its first screen from the shared top-up state. The
 * start route depends on the repository's options state and on the option detail in
 * LocalTopUpState. Routes carry either a parcelable request model or an optional amount string,
 * and all of their screens share one navController.
 */
package calvivex

import addressselect.StoreCreateScreen
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.core2.TopUpUiHelpers
import com.tech.bazaar.topup.data.remote.topup.response.TopUpTezCashResponseModel
import com.tech.bazaar.topup.ui.base.TopUpSharedViewModel
import requestdetail.RequestDetailScreen
import storecreate.onboarding.CashIntroductionScreen
import topup.ui.TopUpScreen

object DorreTecGraph {

    @Composable
    fun DorreTecHost() {
        val navController = rememberNavController()
        // The view model comes from the surrounding store owner, not from a back stack entry, so
        // every route here gets the same instance. Composing with no owner throws.
        val sharedViewModel = viewModel<TopUpSharedViewModel>(
            viewModelStoreOwner = LocalViewModelStoreOwner.current
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        )
        val dorreTecGraphState = LocalTopUpState.current
        val optionDetail = dorreTecGraphState.optionDetail

        // This cast throws ClassCastException if the options state is any other type.
        val isSuccessTezCard = (sharedViewModel.topUpRepository.topUpOptionsUiState as TopUpOptionsState)
            .detail.config.isSuccessTezCard
        // With isSuccessTezCard false and a BAZAAR option, the graph starts at
        // cash_introduction_screen. With isSuccessTezCard true, it starts at load_coin_screen
        // whatever the option is.
        val startDestination = if (!isSuccessTezCard) {
            if (optionDetail?.optionDetail == OptionDetailType.BAZAAR)
                "cash_introduction_screen"
            else "load_coin_screen"
        } else "load_coin_screen"
        NavHost(navController = navController, startDestination = startDestination) {
            composable(route = "cash_introduction_screen") { backStackEntry ->
                val dorreTecGraphState = LocalTopUpState.current
                // This route reads the state again and shows either the introduction or the top-up
                // screen, depending on the flag.
                if (dorreTecGraphState.showCashIntroduction) {
                    CashIntroductionScreen(
                        navController = navController, scopeHost = null, viewModel = sharedViewModel
                    )}else{
                    TopUpScreen(navController = navController,viewModel = sharedViewModel)
                }
            }
            composable(route = "load_coin_screen") { backStackEntry ->
                TopUpUiHelpers.IxlaTiaScreen(
                    navController = navController, scopeHost = null, viewModel = sharedViewModel
                )
            }
            composable(
                route = "request_detail_screen/{requestDetail}", arguments = listOf(navArgument("requestDetail", RequestDetailArgBuilder)),
            ) { backStackEntry -> // We get the passed model directly from the arguments
                val data = backStackEntry.arguments?.getParcelable<TopUpTezCashResponseModel>("requestDetail")
                RequestDetailScreen(
                    navController = navController,tezCashResponseModel = data,scopeHost = null
                )
            }
            // The amount is optional, so "address_select_screen" with no query gives a null
            // amount.
            composable(route = "address_select_screen?amount={amount}", arguments = listOf(navArgument("amount", AmountArgBuilder))) { backStackEntry ->
                val amount = backStackEntry.arguments?.getString("amount")
                StoreCreateScreen.showScreen(
                    navController = navController, scopeHost = null,amount = amount, viewModel = sharedViewModel
                )
            }
            // Unlike the address route, this route declares no arguments, yet it reads amount the
            // same way and may get null.
            composable(route = "service_unavailable_screen?amount={amount}", arguments = emptyList()) { backStackEntry ->
                val amount = backStackEntry.arguments?.getString("amount")
                TopUpScreens.TopUpScreen(
                    amount = amount,
                    navController = navController,
                    scopeHost = null
                )

            }
        }
    }
}

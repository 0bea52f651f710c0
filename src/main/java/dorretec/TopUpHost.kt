/*
 * Builds the top-up navigation graph in Compose with three routes: introduction, top-up screen and
 * PIN wait. show takes its view models from the current view model store owner, and the
 * navController and topUpViewModel it is given go unused. The start route comes from the stored
 * isIntroSeen flag, read when show composes.
 */
package dorretec

import com.tech.bazaar.topup.ui.easypaisa.load.viewmodel.LoadCoinSharedViewModel
import com.tech.bazaar.topup.ui.easypaisa.load.viewmodel.LoadWalletViewModel

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import topup.pin.PinWaitingScreen

import com.tech.bazaar.topup.ui.base.TopUpSharedViewModel

import topupintro.SimCardsScreenEntryPoint

object TopUpHost {
    @Composable
    fun show( navController: NavHostController?,
               loadCoinSharedViewModel: LoadCoinSharedViewModel,
               topUpViewModel: TopUpSharedViewModel?
    )
    {
        // The remembered controller and the scoped view model are used in place of the passed ones
        val navController = rememberNavController()
        // viewModel() returns the instance kept by the nearest store owner, so recompositions
        // reuse the same model rather than creating a new one.
        val model = viewModel<TopUpSharedViewModel>()
        // The PIN wait's view model, from the same owner (the top-up fragment).
        val loadWalletViewModel = viewModel<LoadWalletViewModel>()
        // The top-up preferences the wallet use case holds.
        val isIntroSeen = model.topUpRepository.repository.storage.preferences.isIntroSeen
        // With isIntroSeen false the graph starts at the introduction; with true it opens straight
        // on top_up_screen.
        NavHost(
            navController = navController,
            startDestination = if (!isIntroSeen) "top_up_introduction_screen" else "top_up_screen"
        ) {
            // The intro screen gets this same controller, so it can move to the other routes by
            // their names.
            composable(
                route = "top_up_introduction_screen",
                content = { _ ->
                    SimCardsScreenEntryPoint(
                        navController,
                        model
                    )
                }
            )
            // A new TopUpScreenContent is built each time this entry composes, and it is then
            // invoked with the back stack entry.
            composable(
                route = "top_up_screen",
                content = { entry -> TopUpScreenContent(loadCoinSharedViewModel, navController, model)(entry) }
            )
            // The PIN wait gets the same loadCoinSharedViewModel instance as the top-up screen.
            composable(
                route = "pin_waiting_screen",
                content = { _ ->
                    PinWaitingScreen(navController, loadCoinSharedViewModel, loadWalletViewModel)
                }
            )
        }
    }
}

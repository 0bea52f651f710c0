/*
 * Returns a handler that opens the airtime home, reusing it if it is already on top, then reloads
 * the shared data.
 */
package airtime.loadbalance.screen

import androidx.navigation.NavController
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel

internal fun NavigateHomeAndRefresh(
    navController: NavController,
    viewModel: AirtimeSharedViewModel,
): () -> Unit {

    return {
        navController.navigate("airtime_home_screen", NavigateSingleTop)
        viewModel.loadData()
    }

}

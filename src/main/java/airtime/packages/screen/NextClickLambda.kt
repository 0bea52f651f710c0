/*
 * Handles the next click by storing the chosen telco config with the shared view model, then
 * navigating to the package type screen. The config may still be null.
 */
package airtime.packages.screen

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.tech.bazaar.airtime.domain.entity.telcoconfig.TelcoConfig
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel

class NextClickLambda(
    private val telcoConfigState: MutableState<TelcoConfig?>,
    private val navController: NavHostController,
    private val sharedViewModel: AirtimeSharedViewModel
) : Function0<Unit> {
    override fun invoke() {
        val telcoConfig = telcoConfigState.value
        // The selection is stored before navigating, so it is already set when the type screen is
        // composed.
        sharedViewModel.selectTelcoConfig(telcoConfigState.value)
        navController.navigate("airtime_packages_type_screen")
    }
}

/*
 * Renders the LoadBalanceAmountScreen from the instruction package, passing the captured
 * navigator, null as its second parameter, sharedViewModel and the current composer. The back
 * stack entry is ignored, so the amount comes only from state held in the shared view model.
 */
package airtime3

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import instruction.LoadBalanceAmountScreen

/**
 * Load balance amount screen content lambda.
 */
class LoadBalanceAmountScreenContent(
    val navigator: NavHostController,
    val sharedViewModel: AirtimeSharedViewModel,
) : Function3<NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(backStackEntry: NavBackStackEntry, composition: Composer, changed: Int) {
        LoadBalanceAmountScreen(
            navigator,
            null,
            sharedViewModel,
            composition,
            (0 shl 9) or 0x208
        )
    }
}

/*
 * Logs a back press tagged for top-up onboarding, then forwards to the hosting activity's back
 * handling. The controller's context must be an Activity, or the cast fails.
 */
package storecreate.onboarding

import android.app.Activity
import androidx.navigation.NavHostController
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.StoreCreateViewModel

class OnBackPressedAction(
    private val viewModel: StoreCreateViewModel,
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        viewModel.eventManager.logBackPressed("TopupOnboarding")
        (navController.context as Activity).onBackPressed()
    }
}

/*
 * Acts as the click handler for the top-up onboarding button. Because it is a () -> Unit, an
 * instance can be passed straight to an onClick parameter. Each call sets the repository's
 * in-memory cache flag and writes 1 to user preferences before it navigates.
 */
package topup.ui

import androidx.navigation.NavController
import app.model3.BaseEvent
import app.session.AppPreferences
import app.session.edit
import app.topup.prefs.CashTopUpOnBoardingWriter
import com.tech.bazaar.topup.ui.base.TopUpSharedViewModel

/**
 * Marks the onboarding as clicked, tracks the selected option and opens the load coin screen.
 */
class OnLoadCoinClick(
    private val viewModel: TopUpSharedViewModel,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        viewModel.topUpRepository.state.localSource.cache.onBoardingClicked = true
        edit(AppPreferences.userPreferences) {
            putObject(CashTopUpOnBoardingWriter.CTU_NOT_FROM_ON_BOARDING, 1)
        }
        val selectedOption = viewModel.selectedOptionProvider.get()
        // With no selected option the analytics event is skipped, but the cache flag, the
        // preference write and the navigation still happen.
        if (selectedOption != null) {
            viewModel.analyticsTracker.tracker.track(
                BaseEvent(
                    "topup_onboarding_clicked",
                    linkedMapOf("type" to selectedOption.getOptionName())
                )
            )
        }
        navController.navigate("load_coin_screen")
    }
}

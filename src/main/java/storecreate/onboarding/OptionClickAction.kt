/*
 * Handles the Bazaar option click. It always records a tracking event, then either starts a store
 * fetch or marks onboarding finished and moves to the coin-loading route, depending on the
 * fromBazaar flag.
 */
package storecreate.onboarding

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.tech.bazaar.topup.ui.base.TopUpSharedViewModel
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.FetchStoreAction
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.StoreCreateViewModel
import java.util.LinkedHashMap
import kotlinx.coroutines.launch
import option.OnboardingOption
import prefs.PreferenceStore
import prefs.applyEdit
import settings.PreferenceEditAction
import tracking.TrackingEvent

class OptionClickAction(
    private val viewModel: StoreCreateViewModel,
    private val fromBazaar: Boolean,
    private val sharedViewModel: TopUpSharedViewModel,
    private val navController: NavHostController

) : () -> Unit {
    override fun invoke() {
        val optionName = OnboardingOption.BAZAAR.optionName
        val eventManager = viewModel.eventManager
        // The event payload holds one entry, "type" mapped to the Bazaar option name, whichever
        // branch follows.
        val map = LinkedHashMap<String, String>()
        map["type"] = optionName
        eventManager.tracker.track(TrackingEvent("topup_onboarding_clicked", map))
        if (fromBazaar) {
            // The request flag is set before the fetch is launched, so it is already set by the
            // time the fetch coroutine runs.
            sharedViewModel.storeCreateRequested = true
            viewModel.viewModelScope.launch(
                block = FetchStoreAction(viewModel, null)
            )
        } else {
            // Completion is recorded both in the shared cache and in stored preferences before
            // navigating.
            sharedViewModel.repositoryHolder.value.cache.state.onboardingCompleted = true
            PreferenceStore.userPreferences.applyEdit(PreferenceEditAction(1))
            navController.navigate("load_coin_screen")
        }
    }
}

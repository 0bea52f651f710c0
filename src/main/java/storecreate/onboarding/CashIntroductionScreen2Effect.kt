/*
 * Reacts to the current store-creation state by resetting the view model's state and then
 * performing one side effect: navigating to an error or coin-loading route, requesting
 * permissions, or showing a toast. A state that matches none of the branches below does nothing
 * and is not reset.
 */
package storecreate.onboarding

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.navigation.NavHostController
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.tech.bazaar.topup.ui.base.TopUpSharedViewModel
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.StoreCreateState
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.StoreCreateViewModel
import prefs.PreferenceStore
import prefs.applyEdit
import settings.PreferenceEditAction

@OptIn(ExperimentalPermissionsApi::class)
fun CashIntroductionScreen2Effect(
    storeCreateViewModel: StoreCreateViewModel,
    navController: NavHostController,
    onboardingStoreLauncher: MultiplePermissionsState,
    context: Context,
    errorHandler: ParcelableSnapshotMutableState<StoreCreateState>,
    sharedViewModel: TopUpSharedViewModel,

) {

    // The state is read once here, so every type test below checks the same snapshot value.
    val value = errorHandler.value
    if (value is StoreCreateState.NotFound) {
        // Each handled branch calls resetState before its side effect.
        storeCreateViewModel.resetState()
        navController.navigate("service_unavailable_screen")
    } else {
        if (value is StoreCreateState.StoreFetched) {
            storeCreateViewModel.resetState()
            // Fetched and loaded stores are handled the same way: mark onboarding completed in the
            // shared cache, apply the same preference edit as OptionClickAction, then go to the
            // coin-loading route.
            sharedViewModel.repositoryHolder.value.cache.state.onboardingCompleted = true
            PreferenceStore.userPreferences.applyEdit(PreferenceEditAction(1))
            navController.navigate("load_coin_screen")
        } else if (value is StoreCreateState.StoreLoaded) {
            storeCreateViewModel.resetState()
            sharedViewModel.repositoryHolder.value.cache.state.onboardingCompleted = true
            PreferenceStore.userPreferences.applyEdit(PreferenceEditAction(1))
            navController.navigate("load_coin_screen")
        } else if (value is StoreCreateState.Unavailable) {
            storeCreateViewModel.resetState()
            // An unavailable store leads to a permission request rather than navigation.
            onboardingStoreLauncher.launchMultiplePermissionRequest()
        } else if (value is StoreCreateState.Error) {
            storeCreateViewModel.resetState()
            // A null error message gives a toast with empty text.
            Toast.makeText(
                context,
                (errorHandler.value as? StoreCreateState.Error)?.message
                    ?: "",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}

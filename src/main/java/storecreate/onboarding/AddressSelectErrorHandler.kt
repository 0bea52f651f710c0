/*
 * On any exception, starts the view model's loading-state coroutine in its scope and then
 * navigates to the address selection route. The exception itself is never inspected.
 */
package storecreate.onboarding

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.StoreCreateViewModel
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.UpdateRegistrationStateToLoadingCoroutine
import kotlinx.coroutines.launch

class AddressSelectErrorHandler(
    private val viewModel: StoreCreateViewModel,
    private val navController: NavHostController
) : (Exception) -> Unit {
    override fun invoke(it: Exception) {
        // The launch returns at once, so navigation happens without waiting for the coroutine to
        // run.
        viewModel.viewModelScope.launch(
            block = UpdateRegistrationStateToLoadingCoroutine(viewModel, null)
        )
        navController.navigate("address_select_screen")
    }
}

/*
 * Click handler shared by two screens, with the view model and the argument cast according to
 * kindOfAction. For the store address, it logs the confirm click and starts one of three view
 * model coroutines in viewModelScope. For airtime, it logs a back click and pops back to home
 * through the navigator taken from the NavController's context.
 */
package addressselect

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import com.tech.bazaar.airtime.ui.navigator.AirtimeNavigator
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.StoreCreateState
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.StoreCreateViewModel
import kotlinx.coroutines.launch

// kindOfAction 0 confirms the store address; any other value handles the airtime back action.
internal class ConfirmAddressAction(
    private val viewModel: ViewModel,
    private val argument: Any?,
    private val kindOfAction: Int
) : () -> Unit {
    override operator fun invoke() {
        when (kindOfAction) {
            0 -> {
                // Pairing kind 0 with any other view model type throws ClassCastException here.
                val storeViewModel = viewModel as StoreCreateViewModel
                storeViewModel.analytics.trackConfirmAddressClicked()
                val address = argument as String?
                when {
                    address != null -> {
                        // Loading is set before the coroutine is launched, so it is in place
                        // before createStore runs.
                        storeViewModel.createStoreState.value = StoreCreateState.Loading()
                        storeViewModel.viewModelScope.launch { storeViewModel.createStore(address) }
                    }
                    storeViewModel.repository.localSource.savedStore() != null -> {
                        storeViewModel.viewModelScope.launch { storeViewModel.createStoreFromSaved() }
                    }
                    else -> {
                        storeViewModel.viewModelScope.launch { storeViewModel.requestStoreLocation() }
                    }
                }
            }
            else -> {
                val sharedViewModel = viewModel as AirtimeSharedViewModel
                sharedViewModel.trackBackClicked("load_amount")
                // The NavController's context must be an AirtimeNavigator, or this cast throws.
                val navigator = (argument as NavController).context as AirtimeNavigator
                Bundle().putDouble("user_wallet", sharedViewModel.walletBalance.value.toDouble())
                navigator.popBackToHome()
            }
        }
    }
}

package topup.pin

import androidx.lifecycle.viewModelScope
import com.tech.bazaar.topup.ui.easypaisa.load.viewmodel.LoadWalletViewModel
import kotlinx.coroutines.launch

/**
 * handling effect of pin submission
 * @param sharedViewModel view model that requests the pin
 * @param phoneNumber string
 * @param state top up validator state
 * */
suspend fun SubmitAmountEffect(
    sharedViewModel: LoadWalletViewModel,
    phoneNumber: String,
    state: TopUpPinValidator,
) {
    // Throws NumberFormatException if the amount text is not a valid number, before any pin
    // request starts.
    val amount = state.amount.value.toString().toDouble()
     // Runs in the view model's scope, so the request is tied to the view model's lifetime and
     // this function returns without waiting for it.
     sharedViewModel.viewModelScope.launch {
         requestPinGeneration(sharedViewModel, phoneNumber, amount)

    }
}

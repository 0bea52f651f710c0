package topup.pin

import androidx.lifecycle.viewModelScope
import com.tech.bazaar.topup.ui.easypaisa.load.viewmodel.LoadWalletViewModel
import com.tech.bazaar.topup.ui.easypaisa.load.viewmodel.LoadCoinSharedViewModel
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
    state: LoadCoinSharedViewModel,
) {
    // Throws NumberFormatException if the amount text is not a valid number, before any pin
    // request starts.
    val amount = state.amountInput.value.toString().toDouble()
     // Runs in the view model's scope, so the request is tied to the view model's lifetime and
     // this function returns without waiting for it.
     sharedViewModel.viewModelScope.launch {
         requestPinGeneration(sharedViewModel, phoneNumber, amount)

    }
}

/**
 * Asks the payment wallet to send the customer its PIN prompt; the screen shows the answer.
 */
internal suspend fun requestPinGeneration(viewModel: LoadWalletViewModel, phoneNumber: String, amount: Double) {
    viewModel.walletState.value = viewModel.repository.requestPin(phoneNumber, amount)
}

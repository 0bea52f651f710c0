/*
 * Shows the bill provider list and the status dialogs from one UI state value, after starting the
 * provider load. The list gets its own error and loading flags, plus the providers from a Success
 * state, and a click action built from the view model. Separate flags, taken from the dialog
 * variants of the state, go to StatusDialogs.
 */
package billpayment.providers

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.tech.bazaar.billpayment.ui.billproviders.viewmodel.BillProvidersUiState
import com.tech.bazaar.billpayment.ui.billproviders.viewmodel.BillProvidersViewModel
import components.BillProvidersList
import dialogs.StatusDialogs

@Composable
fun BillProvidersBody(
    paddingValues: PaddingValues,
    viewModel: BillProvidersViewModel,
    providerId: String,
    state: State<BillProvidersUiState>,
    onProviderSelected: (String) -> Unit,
) {
    // The load effect is declared before the state is read, so the fetch is scheduled on first
    // composition whatever the current state is.
    LoadBillProvidersEffect(viewModel, providerId)
    val isError = state.value is BillProvidersUiState.Error
    val isLoading = state.value is BillProvidersUiState.Loading
    val uiState = state.value
    // Any state other than Success yields an empty list, for example while Loading or Error.
    val billProviders = (uiState as? BillProvidersUiState.Success)?.providers ?: emptyList()
    val clickAction = TalvaVelClickAction(viewModel, onProviderSelected)
    BillProvidersList(isError, isLoading, billProviders, clickAction)
    // These dialog flags come from the ErrorDialog and LoadingDialog variants, not from the Error
    // and Loading variants that drive the list.
    val isError2 = state.value is BillProvidersUiState.ErrorDialog
    val isLoading2 = state.value is BillProvidersUiState.LoadingDialog
    StatusDialogs(isError2, isLoading2, null)
}

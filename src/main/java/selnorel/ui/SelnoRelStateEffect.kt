/*
 * Acts on the inquiry state during composition: success passes the result label to onSuccess and
 * resets the view model to Idle, and error shows a toast.
 */
package selnorel.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import app.ui.toast.Toast
import com.tech.bazaar.billpayment.ui.selnoRel.viewmodel.SelnoRelState
import com.tech.bazaar.billpayment.ui.selnoRel.viewmodel.SelnoRelViewModel

@Composable
internal fun SelnoRelStateEffect(
    onSuccess: (label: String) -> Unit,
    viewModel: SelnoRelViewModel,
    uiState: State<SelnoRelState>,
) {
    if (uiState.value is SelnoRelState.Success) {
        val state = uiState.value as SelnoRelState.Success
        onSuccess(state.data.label)
        // Reset so the success is handled only once
        viewModel.uiState.value = SelnoRelState.Idle
    } else if (uiState.value is SelnoRelState.Error) {
        // Error is not reset here, so this toast is composed again on each recomposition while
        // uiState stays Error.
        Toast(stringResource(2132017883))
    }
}

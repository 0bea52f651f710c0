package app.ui2

import androidx.compose.runtime.MutableState

import input.InputTextState

import kotlinx.coroutines.CoroutineScope

class InputTextFieldWarningEffect(
    val textState: InputTextState,
    val panelState: MutableState<PanelState>
) {
    /**
     * Quando o painel está fechado, chama clearFocus(false) no estado do campo.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Focus is cleared only in the Closed state; any other panel state leaves it untouched.
        if (panelState.value == PanelState.Closed) {
            textState.clearFocus(false)
        }
    }
}

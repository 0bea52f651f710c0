/*
 * Forwards each Compose focus change to a callback as a single has-focus boolean.
 */
package app.ui2

import androidx.compose.ui.focus.FocusState

class SearchFocusChangeHandler(
    private val onFocusChange: (Boolean) -> Unit
) : Function1<FocusState, Unit> {
    override fun invoke(focusState: FocusState) {
        onFocusChange(focusState.hasFocus)
    }
}

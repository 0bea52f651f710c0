/*
 * Handles the keyboard action by hiding the soft keyboard, then passing the current field text to
 * an optional search callback.
 */
package app.ui2

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue

class KeyboardActionsHandler(
    private val controller: SoftwareKeyboardController?,
    private val onSearchAction: ((String) -> Unit)?,
    private val searchTextState: MutableState<TextFieldValue>
) : Function1<KeyboardActionScope, Unit> {

    override fun invoke(keyboardActions: KeyboardActionScope) {
        // A null controller or null callback simply skips that step, so the handler never fails on
        // missing pieces.
        controller?.hide()
        onSearchAction?.invoke(searchTextState.value.text)
    }
}

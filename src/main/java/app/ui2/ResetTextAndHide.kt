/*
 * Click handler that clears the shared text field, runs the caller's callback, then hides the
 * button.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class ResetTextAndHide(
    private val onClick: () -> Unit,
    private val textState: MutableState<TextFieldValue>,
    private val visibleState: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        val empty = androidx.compose.ui.text.input.TextFieldValue(
            text = "",
            selection = androidx.compose.ui.text.TextRange(0, 0)
        )
        // Clearing first means onClick already sees the empty field, with the cursor at 0.
        textState.value = empty
        onClick()
        visibleState.value = false
    }
}

/*
 * On each edit, it stores the new value, reports its text to the caller, and records whether the
 * text is non-empty. SearchView reads that flag to show its clear icon.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class SearchTextChangeHandler(
    private val onSearchTextChange: (String) -> Unit,
    private val textState: MutableState<TextFieldValue>,
    private val isTextEmptyState: MutableState<Boolean>
) : Function1<TextFieldValue, Unit> {
    override fun invoke(newTextState: TextFieldValue) {
        textState.value = newTextState
        onSearchTextChange(newTextState.text)
        isTextEmptyState.value = newTextState.text.isNotEmpty()
    }
}

/*
 * Lays out a search field with a constraint layout written out by hand. A Measurer, a
 * ConstraintLayoutScope and a boolean state feed rememberConstraintLayoutMeasurePolicy, whose
 * policy then drives MultiMeasureLayout. SearchFieldContent builds the field's content from the
 * keyboard controller, focus requester, focus flag, text, placeholder, enabled flag and both
 * callbacks. After the first composition, one effect calls the focus requester.
 */
package app.search.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy
import app.compose.ConstraintBlock

@Composable
fun SearchView(
    searchText: String,
    placeholder: String,
    onSearchChanged: (String) -> Unit,
    onDone: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
) {
    val keyboard = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }
    val isFocused = remember { mutableStateOf(false) }
    // Expanded form of ConstraintLayout(modifier) { ... }
    val decorationRef = remember { Measurer() }
    val constraintScope = remember { ConstraintLayoutScope() }
    val stateRef = remember { mutableStateOf(false) }
    // The returned pair is split: the policy goes to MultiMeasureLayout and the helper callback to
    // SearchFieldContent, so both work from the same scope and state.
    val (measurePolicy, onHelpersChanged) = rememberConstraintLayoutMeasurePolicy(
        constraintScope,
        stateRef,
        decorationRef
    )
    val adaptedModifier = modifier.semantics(
        properties = ConstraintBlock(decorationRef, 1)
    )
    MultiMeasureLayout(
        adaptedModifier,
        SearchFieldContent(
            constraintScope,
            onHelpersChanged,
            focusRequester,
            keyboard,
            searchText,
            isFocused,
            onSearchChanged,
            enabled,
            placeholder,
            onDone
        ),
        measurePolicy
    )
    // Keyed on Unit, so this effect starts only once, when SearchView enters composition, and not
    // again on recomposition.
    LaunchedEffect(Unit) { focusRequester.b() }
}

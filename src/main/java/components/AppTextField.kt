/*
 * Wraps Material text fields and buttons in the app's own parameter shapes, passing most arguments
 * straight through.
 */
package components

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The app's text field (the search bar): the text with the caller's cursor, its placeholder, and a
 * callback when it takes the focus.
 */
@Composable
fun AppTextField(
    modifier: Modifier,
    value: String,
    placeholder: String,
    onValueChange: (String) -> Unit,
    selection: TextRange,
    singleLine: Boolean,
    enabled: Boolean,
    onFocusRequestListener: () -> Unit,
    endIcon: (@Composable () -> Unit)?,
) {
    // The caller owns both the text and the cursor: only the new text is passed back, so the
    // cursor stays wherever selection puts it until the caller changes it. The focus callback
    // fires only when the field gains focus, not when it loses it; a null endIcon leaves no
    // trailing icon.
    TextField(
        value = TextFieldValue(value, selection),
        onValueChange = { onValueChange(it.text) },
        modifier = modifier.onFocusChanged { if (it.isFocused) onFocusRequestListener() },
        enabled = enabled,
        placeholder = { Text(placeholder) },
        trailingIcon = endIcon,
        singleLine = singleLine,
    )
}

/** The app's text button (the settings prompt's actions). */
@Composable
fun AppTextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    textStyle: TextStyle,
    textColor: Color,
) {
    TextButton(onClick = onClick, modifier = modifier) {
        // The explicit colour overrides the button's content colour.
        Text(text, color = textColor, style = textStyle)
    }
}

/*
 * Renders a single-line address text field that keeps its own copy of the text, checks each edit
 * against a length limit and a regex, and hands the text to the caller only when the keyboard's
 * Done action fires. Local state holds the text, the focus flag, the cursor colour and the error
 * message. Edits update that state, which then drives the placeholder, the error styling and the
 * caption below the field. Focus and keyboard are linked both ways: gaining focus shows the
 * keyboard, and a Closed state from rememberLayoutState clears focus.
 */
package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import theme.AppColors
import theme.AppDimens
import theme.AppColors as ThemeColors
import app.ui.theme4.TypographyStyles

/**
 * keyboardOptions defaults to an ImeAction.Done action, which is the only path that calls
 * onUpdate; a caller that passes another imeAction leaves onDone without a trigger.
 */
@Composable
fun AddressInputField(
    onUpdate: (String) -> Unit,
    inputText: String,
    keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
    cursorColor: Color,
    regex: Regex,
    maxLength: Int
) {

    // The text is read from inputText once and trimmed, and remember has no key, so later
    // inputText values are ignored; for example "  12B" starts as "12B".
    var addressState by remember { mutableStateOf(inputText.trim()) }
    var isFocused by remember { mutableStateOf(false) }
    var cursorColorState by remember { mutableStateOf(cursorColor) }
    var errorText by remember { mutableStateOf("") }
    val focusRequester = remember { FocusRequester() }

    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusedState = rememberLayoutState()

    // Drops the focus once the keyboard has been closed
    LaunchedEffect(focusedState.value) {
        // rememberLayoutState reports the soft keyboard; closing it by back or swipe would otherwise
        // leave the field focused with no keyboard.
        if (focusedState.value == PanelState.Closed) {
            focusManager.clearFocus()
        }
    }

    Box {
        // This placeholder sits under the TextField in the Box because the field's own label is an
        // empty string, and it shows only while the field is unfocused and empty.
        if (!isFocused && addressState.isEmpty()) {
            Text(
                text = "Enter house or apartment number",
                modifier = Modifier.padding(
                    start = AppDimens.paddingDefault,
                    top = AppDimens.placeholderTopPadding
                ),
                color = ThemeColors.secondary,
                style = TypographyStyles.body
            )
        }
        Column {
            TextField(
                value = addressState,
                onValueChange = { newValue ->
                    if (newValue.length <= maxLength) {
                        addressState = newValue
                        // Regex.matches needs the whole text to match, so a pattern that fits only
                        // part of "12B!" still sets the error.
                        if (regex.matches(newValue)) {
                            errorText = ""
                        } else {
                            errorText = "Invalid characters in address"
                            cursorColorState = ThemeColors.error
                        }
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .onFocusChanged {
                        // Gaining focus, including through focusRequester, asks for the keyboard;
                        // losing it clears focus across the screen through focusManager.
                        isFocused = it.isFocused
                        if (it.isFocused) {
                            keyboardController?.show()
                        } else {
                            focusManager.clearFocus()
                        }
                    },
                label = { Text(text = "") },
                isError = errorText.isNotEmpty(),
                keyboardOptions = keyboardOptions,
                keyboardActions = KeyboardActions(
                    onDone = {
                        keyboardController?.hide()
                        focusManager.clearFocus()
                        onUpdate(addressState)
                    }
                ),
                singleLine = true,
                maxLines = 1,
                shape = RoundedCornerShape(AppDimens.spacingSmall),
                colors = TextFieldDefaults.textFieldColors(
                    textColor = AppColors.textPrimary,
                    backgroundColor = ThemeColors.fieldBackground,
                    cursorColor = cursorColorState,
                    focusedIndicatorColor = AppColors.accent
                )
            )
            // The caption and the field's isError styling share errorText, so an edit that matches
            // the regex removes both at once.
            if (errorText.isNotEmpty()) {
                Text(
                    text = errorText,
                    modifier = Modifier.padding(
                        start = AppDimens.paddingDefault,
                        top = AppDimens.spacingSmall
                    ),
                    color = ThemeColors.error,
                    style = TypographyStyles.caption
                )
            }
        }
    }
}

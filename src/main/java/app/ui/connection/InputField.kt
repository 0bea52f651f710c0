/*
 * Renders a labelled text field whose decoration stacks the label, an optional image with a
 * spacer, supporting text, a placeholder with the editable text, and an underline. The caller owns
 * the text: edits pass through onValueChange only while they fit maxLength, and the field changes
 * only when the caller feeds the value back as text.
 */
package app.ui.connection

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import theme.AppDimens as Dimens

/**
 * The inner field is always single-line. singleLine only decides whether focus is requested on
 * entry, and the IME action is always Done.
 */
@Composable
fun InputField(
    text: String,
    textStyle: TextStyle = TextStyle(fontSize = 14.sp),
    label: String,
    labelStyle: TextStyle = MaterialTheme.typography.subtitle1.copy(color = AppColors.labelText),
    modifier: Modifier = Modifier,
    placeholder: String = "",
    placeholderStyle: TextStyle = textStyle.copy(color = AppColors.placeholderText),
    shape: KeyboardOptions,
    maxLength: Int = 30,
    singleLine: Boolean = false,
    onValueChange: (String) -> Unit,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    interactionSource: Painter? = null,
    leadingModifier: Modifier = Modifier,
    supportingText: String = "",
    supportingStyle: TextStyle = TextStyle(),
    isError: Boolean = false,
    colors: InputFieldColors = InputFieldColors(),
    trailingModifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier.fillMaxWidth().background(AppColors.fieldBackground),
    paddingTop: Float = 0f,
    paddingBottom: Float = 1f
) {
    // Remembered so the same requester stays attached to the field across recompositions.
    val focusRequester = remember { FocusRequester() }
    // The initial unfocused colour is overwritten by the branch below in the same composition,
    // before anything is drawn.
    val indicatorColor = remember { mutableStateOf(colors.unfocusedIndicatorColor) }
    val focusManager = LocalFocusManager.current

    // The LaunchedEffect keyed on Unit runs once when the field enters composition, so focus is
    // requested on first display and not on each recomposition.
    if (singleLine) {
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }

    // Runs on every composition, so a later recomposition replaces the unfocused colour set on
    // focus loss with the error or normal colour.
    if (isError) {
        indicatorColor.value = colors.errorIndicatorColor
    } else {
        indicatorColor.value = colors.indicatorColor
    }

    Box(modifier = contentModifier) {
        // Done on the keyboard clears focus without forcing it, which reaches the focus-change
        // handler below.
        BasicTextField(
            value = text,
            onValueChange = {
                // Input longer than maxLength is ignored
                if (it.length <= maxLength) {
                    // With maxLength 30 and a 30-character text, typing one more character gives
                    // 31, so the callback is skipped and the shown text stays unchanged.
                    onValueChange(it)
                }
            },
            modifier = trailingModifier
                .fillMaxWidth()
                .background(AppColors.fieldBackground)
                .focusRequester(focusRequester)
                .onFocusChanged {
                    // Only losing focus changes the colour here. Gaining focus keeps what the last
                    // composition set.
                    if (!it.hasFocus) {
                        indicatorColor.value = colors.unfocusedIndicatorColor
                    }
                },
            textStyle = textStyle,
            keyboardOptions = shape.copy(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus(false) }),
            singleLine = true,
            visualTransformation = visualTransformation,
            decorationBox = { innerTextField ->
                Column {
                    // The label, not the outer Box, takes the caller's modifier.
                    Text(text = label, modifier = modifier, style = labelStyle)
                    Row {
                        if (interactionSource != null) {
                            Image(
                                painter = interactionSource,
                                contentDescription = "trailing icon",
                                modifier = leadingModifier.align(Alignment.CenterVertically)
                            )
                            // The spacer is paddingTop dp wide and present only with the image. At
                            // the default 0f it adds no gap.
                            Spacer(Modifier.width(paddingTop.dp))
                        }
                        Text(
                            text = supportingText,
                            modifier = Modifier
                                .align(Alignment.Bottom)
                                .padding(bottom = Dimens.textBottomPadding),
                            style = supportingStyle
                        )
                        Box {
                            // Placeholder is shown while the text is blank
                            if (text.trim().isEmpty()) {
                                // The text is trimmed first, so a whitespace-only value such as "
                                // " still shows the placeholder beneath the inner field.
                                Text(
                                    text = placeholder,
                                    modifier = Modifier.align(Alignment.BottomStart),
                                    style = placeholderStyle
                                )
                            }
                            innerTextField()
                        }
                    }
                    // The underline is paddingBottom dp thick, 1dp by default. Reading
                    // indicatorColor.value here redraws it when the colour changes.
                    Divider(
                        modifier = Modifier.padding(top = Dimens.dividerTopPadding),
                        color = indicatorColor.value,
                        thickness = paddingBottom.dp
                    )
                }
            }
        )
    }
}

/*
 * Builds a single-line text input on top of Compose's foundation BasicTextField, drawing a title,
 * an optional trailing icon, a label, a placeholder and an underline around the editable area. The
 * caller owns the text: it passes the current value in and receives edits through onValueChange,
 * which only sees edits within maxLength. The underline color is kept in remembered state that is
 * written both during composition from isError and by the field's focus callback. The keyboard
 * action is forced to Done, which clears focus.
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
import androidx.compose.foundation.text.BasicTextField as FoundationBasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import theme.AppColors
import theme.AppDimens

@Composable
fun BasicTextField(
    text: String,
    baseStyle: TextStyle,
    // title above the field
    visualText: AnnotatedString,
    textStyle: TextStyle,
    modifier: Modifier,
    // placeholder
    placeholderText: String,
    placeholderStyle: TextStyle = baseStyle.copy(color = AppColors.hint),
    keyboardOptions: KeyboardOptions,
    maxLength: Int,
    requestFocus: Boolean = false,
    onValueChange: (String) -> Unit,
    visualTransformation: VisualTransformation,
    // trailing icon
    trailingIcon: Painter?,
    trailingModifier: Modifier,
    // label
    labelText: String = "",
    labelStyle: TextStyle = TextStyle(),
    isError: Boolean,
    colors: InputFieldColors,
    textFieldModifier: Modifier,
    decorationBoxModifier: Modifier = Modifier
        .fillMaxWidth()
        .background(AppColors.inputBackground, RectangleShape),
    trailingIconSpacing: Dp,
    dividerThickness: Dp,
) {
    // Remembered so the same requester stays attached to the field across recompositions.
    val focusRequester = remember { FocusRequester() }
    // color of the underline below the field
    val dividerColor = remember { mutableStateOf(colors.focusedIndicatorColor) }
    val focusManager = LocalFocusManager.current
    // The effect keyed on Unit runs once while requestFocus stays true, and runs again if
    // requestFocus goes false and later true.
    if (requestFocus) {
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }
    // Runs on every recomposition, so a focused color set by the focus callback is replaced here
    // with the error or plain color until focus changes again.
    if (isError) {
        dividerColor.value = colors.errorIndicatorColor
    } else {
        dividerColor.value = colors.indicatorColor
    }
    Box(modifier = decorationBoxModifier) {
        FoundationBasicTextField(
            value = text,
            onValueChange = {
                if (it.length <= maxLength) {
                    onValueChange(it)
                }
            },
            modifier = textFieldModifier
                .fillMaxWidth()
                .background(AppColors.inputBackground, RectangleShape)
                .focusRequester(focusRequester)
                .onFocusChanged {
                    // While focused this shows focusedIndicatorColor even when isError is true.
                    dividerColor.value =
                        if (it.isFocused) colors.focusedIndicatorColor else colors.indicatorColor
                },
            textStyle = baseStyle,
            keyboardOptions = keyboardOptions.copy(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            singleLine = true,
            visualTransformation = visualTransformation,
            decorationBox = { innerTextField ->
                Column {
                    // The title shows visualText styled with textStyle and the modifier parameter,
                    // not the typed text.
                    Text(
                        text = visualText,
                        modifier = modifier,
                        style = textStyle,
                    )
                    Row {
                        // The spacer sits inside this branch, so no gap is left when there is no
                        // icon.
                        if (trailingIcon != null) {
                            Image(
                                painter = trailingIcon,
                                contentDescription = "trailing icon",
                                modifier = trailingModifier.align(Alignment.CenterVertically),
                            )
                            Spacer(Modifier.width(trailingIconSpacing))
                        }
                        Text(
                            text = labelText,
                            modifier = Modifier
                                .align(Alignment.Bottom)
                                .padding(bottom = AppDimens.labelBottomPadding),
                            style = labelStyle,
                        )
                        Box {
                            // Trimming means whitespace-only text still shows the placeholder,
                            // drawn under the field.
                            if (text.trim().isEmpty()) {
                                Text(
                                    text = placeholderText,
                                    modifier = Modifier.align(Alignment.BottomStart),
                                    style = placeholderStyle,
                                )
                            }
                            // Drawn after the placeholder so the editable text is on top in the
                            // Box.
                            innerTextField()
                        }
                    }
                    // Reading dividerColor.value here makes the underline redraw when focus or
                    // isError changes that state.
                    Divider(
                        modifier = Modifier.padding(top = AppDimens.dividerTopPadding),
                        color = dividerColor.value,
                        thickness = dividerThickness,
                    )
                }
            },
        )
    }
}

/*
 * Renders a one-line text field whose decoration stacks a label, a row holding an optional icon, a
 * top label and the input with its hint, then a divider and, in error state, a supporting label.
 * The caller owns the text: edits reach onValueChange only within the singleLine length limit, and
 * the field shows whatever text is passed back. The divider color is one remembered state.
 * Composition sets it from isError, and the focus callback overwrites it on each focus change.
 * Pressing Done clears focus, which resets that color to the initial border color.
 */
package signup2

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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.connection.InputFieldColors
import theme.AppColors
import theme.AppDimens

@Composable
fun InputFieldBazaarAppCompose(
    text: String,
    textStyle: TextStyle,
    label: String,
    labelStyle: TextStyle,
    supportingLabel: String = "",
    supportingLabelStyle: TextStyle = MaterialTheme.typography.g.copy(color = AppColors.secondaryText),
    modifier: Modifier = Modifier,
    hint: String = "",
    hintStyle: TextStyle = textStyle.copy(color = AppColors.secondaryText),
    keyboardOptions: KeyboardOptions,
    singleLine: Int = 30,
    iconSpacing: Boolean = false,
    onValueChange: (String) -> Unit,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    trailingIcon: Painter? = null,
    iconModifier: Modifier = Modifier,
    topLabel: String = "",
    topLabelStyle: TextStyle = TextStyle(),
    isError: Boolean = false,
    colors: InputFieldColors,
    containerModifier: Modifier = Modifier,
    backgroundModifier: Modifier = Modifier.fillMaxWidth().background(AppColors.inputBackground, RectangleShape),
    iconSize: Dp = 0.dp,
) {
    // Remembered so the same requester stays attached through the focusRequester modifier across
    // recompositions. The focus request runs in an effect, after that modifier has been applied.
    val focusRequester = remember { FocusRequester() }
    // Holds the divider color; because it is state, a write from onFocusChanged recomposes the
    // divider.
    val untouchedBorderColor = remember { mutableStateOf(colors.initialBorderColor) }
    val focusManager = LocalFocusManager.current

    // When iconSpacing is true, the field asks for focus once, on entering composition;
    // LaunchedEffect(Unit) does not rerun on later recompositions.
    if (iconSpacing) {
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }

    // The border color follows the error state on every recomposition
    if (isError) {
        // This write runs on every recomposition, so the next recomposition after a focus change
        // replaces the color chosen by the focus callback.
        untouchedBorderColor.value = colors.errorBorderColor
    } else {
        untouchedBorderColor.value = colors.borderColor
    }

    Box(modifier = backgroundModifier) {
        // singleLine = true keeps the field to one line; the Int parameter of that name limits
        // length instead.
        BasicTextField(
            value = text,
            modifier = containerModifier
                .fillMaxWidth()
                .background(AppColors.inputBackground, RectangleShape)
                .focusRequester(focusRequester)
                .onFocusChanged { focusState ->
                    untouchedBorderColor.value =
                        if (focusState.isFocused) colors.borderColor else colors.initialBorderColor
                },
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            onValueChange = {
                if (it.length <= singleLine) {
                    // Longer edits are dropped whole, not truncated: with the default 30, pasting
                    // 5 characters into 28 gives 33, so the text stays at 28.
                    onValueChange(it)
                }
            },
            singleLine = true,
            visualTransformation = visualTransformation,
            decorationBox = { innerTextField ->
                Column {
                    // The modifier parameter is applied only to this label, not to the text field.
                    Text(text = label, modifier = modifier, style = labelStyle)
                    Row {
                        // The icon is drawn first in the row, centered vertically; the Spacer
                        // after it uses iconSize, which defaults to 0 dp and adds no gap.
                        trailingIcon?.let {
                            Image(
                                painter = it,
                                contentDescription = "trailing icon",
                                modifier = iconModifier.align(Alignment.CenterVertically)
                            )
                            Spacer(modifier = Modifier.width(iconSize))
                        }
                        Text(
                            text = topLabel,
                            modifier = Modifier
                                .align(Alignment.Bottom)
                                .padding(bottom = AppDimens.textPadding),
                            style = topLabelStyle
                        )
                        Box {
                            // Placeholder shown while the field is blank
                            if (text.trim().isEmpty()) {
                                // Hint and inner field share a Box, so the hint sits under the
                                // input; text of only spaces still counts as blank.
                                Text(text = hint, style = hintStyle)
                            }
                            innerTextField()
                        }
                    }
                    // The only element drawn with the state color.
                    Divider(
                        modifier = Modifier.padding(top = AppDimens.dividerPadding),
                        color = untouchedBorderColor.value
                    )
                    // Composed only in error state, so the field grows by this line when isError
                    // turns true.
                    if (isError) {
                        Text(
                            text = supportingLabel,
                            modifier = Modifier.padding(top = AppDimens.textPadding),
                            style = supportingLabelStyle
                        )
                    }
                }
            }
        )
    }
}

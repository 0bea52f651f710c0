/*
 * Draws a single-line text field with a hint above it, an optional icon, label and placeholder, a
 * divider under it, and an error line below that. The caller owns the text: an edit goes out
 * through onValueChange only while it stays within maxLength, and the field shows a new value only
 * after the caller passes it back. A remembered color state sets the divider color. Each
 * recomposition sets it from isError, and focus changes set it between recompositions. autoFocus
 * requests focus once through the shared FocusRequester, and the Done key clears focus.
 */
package profiletype.ui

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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.connection.InputFieldColors
import theme.AppColors
import theme.AppDimens as Dimens

@Composable
fun InputField(
	text: String,
	textStyle: TextStyle = TextStyle(fontSize = 14.sp),
	hint: String,
	hintStyle: TextStyle,
	errorText: String = "",
	errorTextStyle: TextStyle = MaterialTheme.typography.g.copy(color = AppColors.secondaryText),
	modifier: Modifier = Modifier,
	placeholder: String = "",
	placeholderStyle: TextStyle = textStyle.copy(color = AppColors.secondaryText),
	keyboardOptions: KeyboardOptions,
	maxLength: Int = 30,
	autoFocus: Boolean,
	onValueChange: (String) -> Unit,
	visualTransformation: VisualTransformation = VisualTransformation.None,
	trailingIcon: Painter? = null,
	contentModifier: Modifier = Modifier,
	label: String = "",
	labelStyle: TextStyle = TextStyle(),
	isError: Boolean = false,
	colors: InputFieldColors = InputFieldColors(),
	textFieldModifier: Modifier = Modifier,
	boxModifier: Modifier,
	spacerWidth: Float = 0f,
	enabled: Boolean,
)
{
	// Attached to the text field below so the auto-focus effect has a target to focus.
	val focusRequester = remember { FocusRequester() }
	val borderColor = remember { mutableStateOf(colors.inactiveColor) }
	val focusManager = LocalFocusManager.current

	if (autoFocus) {
		// Keyed on Unit, so focus is requested once when the field enters composition, not again
		// on each recomposition.
		LaunchedEffect(Unit) {
			focusRequester.requestFocus()
		}
	}
	// Each recomposition overwrites the color the focus callback last chose: the error color when
	// isError is true, otherwise the active color.
	if (isError) {
		borderColor.value = colors.errorColor
	} else {
		borderColor.value = colors.activeColor
	}
	Box(
		modifier = boxModifier
	) {
		BasicTextField(
			value = text,
			onValueChange = {
				if (it.length <= maxLength) {
					// An edit longer than maxLength is dropped, not truncated, so the field keeps
					// its previous text; with the default of 30, a paste that would make 31
					// characters changes nothing.
					onValueChange(it)
				}
			},
			modifier = textFieldModifier
				.fillMaxWidth(1f)
				.background(AppColors.fieldBackground, RectangleShape)
				.focusRequester(focusRequester)
				.onFocusChanged {
					// Gaining focus shows the active color and losing it shows the inactive one,
					// until the next recomposition resets the color from isError.
					borderColor.value = if (it.isFocused) colors.activeColor else colors.inactiveColor
				},
			enabled = enabled,
			textStyle = textStyle,
			keyboardOptions = keyboardOptions,
			keyboardActions = KeyboardActions(
				onDone = {
					focusManager.clearFocus()
				}
			),
			singleLine = true,
			visualTransformation = visualTransformation,
			decorationBox = { innerTextField ->
				Column {
					Text(
						text = hint,
						modifier = modifier,
						style = hintStyle
					)
					Row {
						// The icon and the spacer after it appear only when a painter is given;
						// spacerWidth is read as dp.
						trailingIcon?.let {
							Image(
								painter = it,
								contentDescription = "trailing icon",
								modifier = contentModifier.align(Alignment.CenterVertically)
							)
							Spacer(
								Modifier.width(spacerWidth.dp)
							)
						}
						Text(
							text = label,
							modifier = Modifier
								.align(Alignment.Bottom)
								.padding(bottom = Dimens.textSpacing),
							style = labelStyle
						)
						Box {
							// Blank text, such as three spaces, still shows the placeholder, which
							// is drawn under the inner field in the same Box.
							if (text.trim().isEmpty()) {
								Text(
									text = placeholder,
									style = placeholderStyle
								)
							}
							innerTextField()
						}
					}
					Divider(
						modifier = Modifier.padding(top = Dimens.dividerSpacing),
						color = borderColor.value
					)
					// errorText shows only while isError is true, even when the text is empty.
					if (isError) {
						Text(
							text = errorText,
							modifier = Modifier.padding(top = Dimens.textSpacing),
							style = errorTextStyle
						)
					}
				}
			}
		)
	}
}

/*
 * Draws a full-width, rounded share button with the app's top padding, minimum height, elevation,
 * one-unit border and background color, and forwards each tap to the caller's onClick. Its label
 * is a separate composable that shows the localized share string in the button text color.
 */
package app.share

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.AppColors
import theme.AppDimens
import stroke.borderStroke
import androidx.compose.material.Text
import androidx.compose.ui.res.stringResource

@Composable
fun ShareButton(
    onClick: () -> Unit
) {
    // Modifiers apply in order, so the top padding is laid out outside the full-width and
    // minimum-height sizing.
    var shareButton: Modifier = Modifier
    shareButton = shareButton.padding(top = AppDimens.buttonTopPadding)
    shareButton = shareButton.fillMaxWidth(1.0F)
    shareButton = shareButton.defaultMinSize(minHeight = AppDimens.buttonMinHeight)

    // The same value is used for both the default and the pressed elevation, so the button does
    // not rise or sink when pressed.
    val elevation = AppDimens.buttonElevation
    val border = borderStroke(1, AppColors.buttonBorder)
    val actionBtnButtonColors = ButtonDefaults.buttonColors(backgroundColor = AppColors.buttonBackground)

    // The Int overload of RoundedCornerShape is a percentage, so 32 rounds each corner by 32
    // percent of the shorter side.
    Button(
        onClick = { onClick() },
        modifier = shareButton,
        elevation = ButtonDefaults.elevation(elevation, elevation),
        shape = RoundedCornerShape(32),
        border = border,
        colors = actionBtnButtonColors,
        content = { ShareButtonLabel() }
    )
}

/** The share button's label. */
@Composable
fun ShareButtonLabel() {
    Text(text = stringResource(app.R.string.share), color = AppColors.buttonText)
}

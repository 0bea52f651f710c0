/*
 * Provides a full-width, rounded, slightly raised button with a text label, plus a "Confirm
 * location" variant of it in the primary colors.
 */
package app.ui2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import theme.OnPrimary
import theme.Primary
import theme.AppDimens as Dimens
import theme.AppTypography

@Composable
fun ConfirmLocationButton(
    modifier: Modifier,
    onClick: () -> Unit,
    enabled: Boolean
) {
    // The arguments are positional and follow LabeledButton's order: text, modifier, background
    // color, content color, no border, enabled and onClick.
    LabeledButton(
        "Confirm location",
        modifier,
        Primary,
        OnPrimary,
        null,
        enabled,
        onClick
    )
}

@Composable
fun LabeledButton(
    text: String,
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    contentColor: Color,
    border: BorderStroke? = null,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // fillMaxWidth is appended to the caller's modifier, so the button always spans the width of
    // its parent.
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        elevation = ButtonDefaults.elevation(defaultElevation = Dimens.extraSmall),
        shape = RoundedCornerShape(Dimens.small),
        border = border,
        colors = ButtonDefaults.buttonColors(backgroundColor = backgroundColor)
    ) {
        // The label color is set on Text directly rather than through buttonColors, so the label
        // stays contentColor even when the button is disabled.
        Text(text, color = contentColor, style = AppTypography.button)
    }
}

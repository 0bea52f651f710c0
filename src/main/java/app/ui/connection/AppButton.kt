/*
 * Renders a rounded, filled button whose label is always uppercase and drawn in the surface color.
 * A minimum size is appended to whatever modifier the caller gives. The default modifier only adds
 * padding, so passing a custom modifier drops that padding but keeps the minimum size.
 */
package app.ui.connection

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import theme.AppColors
import theme.AppDimens

@Composable
fun AppButton(
    color: Color,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier.padding(
        horizontal = AppDimens.buttonHorizontalPadding,
        vertical = AppDimens.buttonVerticalPadding,
    ),
    elevation: ButtonElevation = ButtonDefaults.elevation(),
    enabled: Boolean = true,
) {
    // defaultMinSize is chained after the caller's modifier, so the minimum width and height hold
    // even when the default padding is replaced.
    Button(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minWidth = AppDimens.buttonMinWidth, minHeight = AppDimens.buttonMinHeight),
        enabled = enabled,
        elevation = elevation,
        shape = RoundedCornerShape(32),
        // a disabled button gets the shared disabled color instead of its own
        colors = ButtonDefaults.buttonColors(backgroundColor = if (enabled) color else AppColors.disabled),
    ) {
        // The explicit fontSize, letterSpacing and color take precedence over the same values in
        // the typography button style.
        Text(
            text = text.uppercase(),
            modifier = Modifier.padding(horizontal = AppDimens.horizontalPadding),
            color = AppColors.surface,
            fontSize = 14.sp,
            letterSpacing = 1.2.sp,
            style = MaterialTheme.typography.button,
        )
    }
}

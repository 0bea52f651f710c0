/*
 * Wraps the Material Button with the app's theme colours, rounded shape and a minimum height. The
 * caller supplies the text and click handler, and can override the background, enabled flag and
 * shape.
 */
package buttons

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import theme.AppColors
import theme.AppDimens
import theme.AppTypography

/**
 * The main call to action of a sheet or screen: the text in the on-primary colour on a filled
 * background. While disabled it takes the app's disabled colour and ignores clicks.
 */
@Composable
fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = AppColors.primary,
    enabled: Boolean = true,
    shape: Shape = RoundedCornerShape(AppDimens.buttonRadius),
) {
    // defaultMinSize is appended after the caller's modifier, so the height floor of
    // buttonMinHeight applies wherever the caller set no size of its own.
    Button(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minHeight = AppDimens.buttonMinHeight),
        enabled = enabled,
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            contentColor = AppColors.onPrimary,
            disabledBackgroundColor = AppColors.buttonDisabled,
            disabledContentColor = AppColors.onPrimary,
        ),
    ) {
        // The text keeps onPrimary in both states, since the disabled content colour is the same;
        // only the background changes when disabled.
        Text(text = text, style = AppTypography.button)
    }
}

/*
 * Declares two overloads of the app's button that differ in the type of colors. The first takes
 * Material ButtonColors with a default and also accepts an elevation. The second requires Material
 * 3 ButtonColors and has no elevation parameter. Because only the second overload requires colors,
 * a call that omits it resolves to the Material version. Both overloads apply the same minimum
 * height, corner radius and text style from AppDimens and AppTypography.
 */
package app.ui.connection

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import theme.AppDimens
import theme.AppTypography
import androidx.compose.material3.ButtonColors as Material3ButtonColors
import androidx.compose.material3.Text as Material3Text

/**
 * The app's filled button: the label in the given colour on the container of colors, with rounded
 * corners and the button text style. A disabled button takes the disabled colours of colors and
 * ignores clicks.
 */
@Composable
fun Button(
    color: Color,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    enabled: Boolean = true,
    elevation: ButtonElevation? = ButtonDefaults.elevation(),
) {
    // The call uses the fully qualified name because this file's own Button functions shadow the
    // name and the Material button is not imported. defaultMinSize only raises the minimum height,
    // so a caller's larger height still wins.
    androidx.compose.material.Button(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minHeight = AppDimens.buttonMinHeight),
        enabled = enabled,
        elevation = elevation,
        shape = RoundedCornerShape(AppDimens.buttonCornerRadius),
        colors = colors,
    ) {
        // The explicit color passed to Text takes precedence over the content colour that colors
        // provides.
        Text(text = text, color = color, style = AppTypography.button)
    }
}

/** The same button for screens that take their colours from the Material 3 defaults. */
@Composable
fun Button(
    color: Color,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    colors: Material3ButtonColors,
    enabled: Boolean = true,
) {
    // No elevation argument is passed, so the Material 3 default elevation applies.
    androidx.compose.material3.Button(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minHeight = AppDimens.buttonMinHeight),
        enabled = enabled,
        shape = RoundedCornerShape(AppDimens.buttonCornerRadius),
        colors = colors,
    ) {
        // The Material3Text alias keeps this overload's label on Material 3 text, while the first
        // overload uses Material text.
        Material3Text(text = text, color = color, style = AppTypography.button)
    }
}

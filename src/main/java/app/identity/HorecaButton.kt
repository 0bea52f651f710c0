/*
 * Wraps a Material Button in the app's fixed styling, so callers mostly supply a modifier and a
 * click handler. Every other parameter has a default, with colors, label, height, elevation and
 * corner radius taken from resources or the app's theme dimensions.
 */
package app.identity

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import theme.AppColors
import theme.AppDimens as Dimens

/**
 * The default content draws label with textColor and textStyle, so those three parameters only
 * take effect when content is not overridden.
 */
@Composable
fun HorecaButton(
    modifier: Modifier,
    backgroundColor: Color = Color.DarkGray,
    contentColor: Color = colorResource(2131099846),
    label: String = stringResource(2132018135),
    enabled: Boolean = true,
    border: BorderStroke = BorderStroke(0.dp, AppColors.buttonBorder),
    textColor: Color = Color.White,
    textStyle: TextStyle = MaterialTheme.typography.button,
    shape: RoundedCornerShape = RoundedCornerShape(Dimens.buttonCornerRadius),
    content: @Composable () -> Unit = {
        Text(text = label, color = textColor, style = textStyle)
    },
    onClick: () -> Unit,
) {
    // Default and pressed elevation share one value, so pressing neither lifts nor sinks the
    // button; the fixed height is appended to whatever modifier the caller passes.
    Button(
        elevation = ButtonDefaults.elevation(
            Dimens.buttonElevation, Dimens.buttonElevation,
        ),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            contentColor = contentColor,
        ),
        modifier = modifier.height(Dimens.buttonHeight),
        border = border,
        onClick = { onClick() },
        enabled = enabled,
        shape = shape,
    ) {
        content()
    }
}

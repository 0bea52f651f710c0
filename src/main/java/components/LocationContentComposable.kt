/*
 * Composes a Material 3 button whose content is an image followed by text in a vertically centred
 * row.
 */
package components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import theme.AppDimens

/**
 * A button with the icon [contentDrawable] before [text], taken only while [enabled] (in no file;
 * written from its caller, the OTP screen's WhatsApp button in OtpResendOptions).
 */
@Composable
fun LocationContentComposable(
    modifier: Modifier,
    color: Color,
    disabledColor: Color,
    text: String,
    enabled: Boolean,
    textColor: Color,
    textStyle: TextStyle,
    contentDrawable: Int,
    contentDescription: String?,
    alpha: Float,
    border: BorderStroke,
    shape: Shape,
    onDebouncedClick: () -> Unit,
) {
    // While enabled is false, the click lambda is not invoked and the container switches to
    // disabledColor. The caller's lambda is passed through unchanged, and shape and border replace
    // the button's defaults.
    Button(
        onClick = onDebouncedClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        border = border,
        colors = ButtonDefaults.buttonColors(containerColor = color, disabledContainerColor = disabledColor),
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall), verticalAlignment = Alignment.CenterVertically) {
            // alpha fades only the image, not the text or the button; a null contentDescription
            // leaves the image unannounced.
            Image(painterResource(contentDrawable), contentDescription, Modifier.alpha(alpha))
            // textColor is used whether or not the button is enabled, so a disabled button keeps
            // its text colour.
            Text(text, color = textColor, style = textStyle)
        }
    }
}

/*
 * Renders a full-width, fixed-height Material button with a text label and ignores taps that
 * arrive too soon after the previous one. The handler given to Button wraps onClick in a timestamp
 * check against remembered state, so the debounce window survives recomposition. Colours and
 * elevation are built from the parameters and theme dimensions before Button is called.
 */
package app.ui2

import android.os.SystemClock
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import theme.AppColors
import theme.AppDimens

@Composable
fun IconButton(
    modifier: Modifier,
    containerColor: Color = Color.Black,
    text: String,
    enabled: Boolean = true,
    border: BorderStroke = BorderStroke(0.dp, AppColors.borderColor),
    textColor: Color = Color.LightGray,
    textStyle: TextStyle = MaterialTheme.typography.button,
    debounceMillis: Long = 0L,
    visible: Boolean = true,
    onClick: () -> Unit
) {

    // A hidden button draws nothing.
    if (!visible) {
        return
    }

    var color = containerColor
    var contentColor = textColor
    var style = textStyle
    var delay = debounceMillis
    var cl = onClick

    // Holds the uptime of the most recent tap, suppressed taps included. remember keeps it across
    // recompositions, and starting at 0 lets the first tap through once uptime exceeds the delay.
    var lastClick = remember { mutableLongStateOf(0L) }
    // Example with delay 500: taps at 1000, 1300 and 1900 fire, are skipped (300 is not over 500),
    // then fire (600 since 1300), because the stamp moves on every tap.
    val clickAction: () -> Unit = {
        val now = SystemClock.uptimeMillis()
        if (now - lastClick.longValue > delay) {
            cl()
        }
        lastClick.longValue = now
    }

    val buttonElevation = ButtonDefaults.elevation(
        defaultElevation = AppDimens.buttonElevation,
        pressedElevation = AppDimens.buttonElevation
    )
    val buttonColors = ButtonDefaults.buttonColors(
        backgroundColor = color,
        // color resource used while the button is disabled
        disabledBackgroundColor = colorResource(2131099846)
    )


    Button(
        onClick = clickAction,
        modifier = modifier.height(AppDimens.buttonHeight).fillMaxWidth(),
        enabled = enabled,
        elevation = buttonElevation,
        border = border,
        colors = buttonColors
    ) {
        Text(
            text = text,
            color = contentColor,
            style = style
        )
    }

}

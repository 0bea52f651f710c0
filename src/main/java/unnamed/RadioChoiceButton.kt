/*
 * Draws a custom circular radio button on a Canvas and makes it selectable for taps and
 * accessibility. The selected flag picks one of two colour and stroke sets, so the same two
 * circles read as filled or empty.
 */
package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun RadioButton(
        selected: Boolean,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        dotSize: Dp = 10.dp,
        radius: Dp = 5.dp,
        color: Color = colorResource(R.color.radio_selected),
        background: Color = colorResource(R.color.radio_background),
        disabledColor: Color = colorResource(R.color.radio_unselected),
        disabledBackground: Color = colorResource(R.color.radio_background),
        borderStrokeWidth: Float = 2f,
        radioStrokeWidth: Float = 24f
) {
    // The selected flag alone chooses these values; enabled only controls whether taps are
    // accepted, so a disabled button still draws in its selected or unselected colours.
    val radioColor = if (selected) color else disabledColor
    val strokeWidth = if (selected) radioStrokeWidth else borderStrokeWidth
    val borderColor = if (selected) background else disabledBackground
    val size = 24.dp

    // Role.RadioButton with selectable gives the box radio-button semantics for accessibility
    // services as well as the click handling.
    Box(
            modifier = modifier
                    .size(size)
                    .selectable(
                            selected = selected,
                            enabled = enabled,
                            role = Role.RadioButton,
                            onClick = onClick
                    ),
            contentAlignment = Alignment.Center
    ) {
        Canvas(modifier = Modifier.size(size)) {
            // Stroke widths are raw pixels while the radius is converted from dp, so the ring's
            // thickness relative to its size changes with screen density; the stroke is centred on
            // the 10dp radius.
            drawCircle(
                    color = borderColor,
                    radius = dotSize.toPx(),
                    style = Stroke(width = strokeWidth)
            )
            // Drawn after the ring so the 5dp inner dot always sits on top of it.
            drawCircle(color = radioColor, radius = radius.toPx())
        }
    }
}

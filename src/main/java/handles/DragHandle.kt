/*
 * Draws a bare Box of width by height, filled with the colour in a rounded shape. The caller's
 * modifier comes first in the chain, so any padding or alignment it adds sits outside the bar.
 */
package handles

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** The grab bar at the top of a bottom sheet: a rounded bar of the given size and colour. */
@Composable
fun DragHandle(
    width: Dp,
    height: Dp,
    cornerRadius: Dp,
    color: Color,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier.size(width, height).background(color, RoundedCornerShape(cornerRadius)))
}

/*
 * Draws a pill-shaped switch whose track colour and thumb position follow checked. The switch
 * holds no state: a tap calls onCheckedChange with the opposite value, and the caller must pass
 * the new checked back for the thumb to move.
 */
package app.ui2

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun ToggleSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    enabled: Boolean,
    thumbResource: Painter,
    checkedColor: Color,
    uncheckedColor: Color,
    width: Dp,
    height: Dp,
    thumbSize: Dp,
    modifier: Modifier = Modifier
) {
    // The thumb slides between the left edge and width minus thumbSize. For width 48 dp and
    // thumbSize 24 dp, it animates to 24 dp when checked.
    val thumbOffset: Dp by animateDpAsState(
        targetValue = if (checked) width - thumbSize else 0.dp,
        label = "DpAnimation"
    )

    // When disabled, no click modifier is added, so taps do nothing. RoundedCornerShape(50) rounds
    // each corner by half the smaller side.
    Box(
        modifier = modifier
            .then(
                if (enabled) Modifier.clickable(
                    onClick = { onCheckedChange(!checked) }
                ) else Modifier
            )
            .size(width = width, height = height)
            .clip(RoundedCornerShape(50))
            .background(if (checked) checkedColor else uncheckedColor)
    ) {
        Image(
            painter = thumbResource,
            contentDescription = null,
            modifier = Modifier
                .size(thumbSize)
                .offset(x = thumbOffset)
                .align(Alignment.CenterStart)
        )
    }
}

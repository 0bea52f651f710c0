/*
 * Shows an icon button that opens a text popup anchored to the top end of its box, and closes it
 * after a delay or on dismissal. One remembered flag drives this: the tap sets it, and the popup,
 * its offset and a timed effect exist only while it is true. Either the dismiss callback or the
 * timer clears the flag, which removes the popup on the next recomposition.
 */
package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import kotlinx.coroutines.delay


@Composable
fun InfoBalloon(
    tooltipText: String,
    modifier: Modifier = Modifier,
    icon: ImageVector = Icons.Filled.Info,
    label: String = "Info",
    tint: Color,
    offset: DpOffset = DpOffset(0.dp, (-50).dp),
    delayMillis: Long = 3000L) {
    var showTooltip by remember { mutableStateOf(false) }

    Box(modifier = modifier) {
        IconButton(onClick = { showTooltip = true }) {
            Icon(
                imageVector = icon,
                contentDescription = label,
                tint = tint
            )
        }

        if (showTooltip) {
            val density = LocalDensity.current
            // Popup takes a pixel offset, so the Dp offset is converted with the current density
            // and truncated; the default -50 dp at density 2 gives y = -100.
            val x = density.run { offset.x.toPx() }.toInt()
            val y = density.run { offset.y.toPx() }.toInt()

            Popup(
                alignment = Alignment.TopEnd,
                offset = IntOffset(x, y),
                onDismissRequest = { showTooltip = false }
            ) {
                Text(text = tooltipText)
            }

            // Automatically hide tooltip after [delayMillis].
            LaunchedEffect(showTooltip) {

                // The effect is keyed on the flag, so it starts when the popup appears and is
                // cancelled if the flag clears first.
                delay(delayMillis)
                showTooltip = false
            }
        }
    }


}

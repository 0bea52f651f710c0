/*
 * Groups the Compose colors and icon painter that style one status display.
 */
package ui.status

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.Color

data class IconColorByStatus(
    val circleColor: Color,
    val cardBgColor: Color,
    val textColor: Color,
    val statusIcon: Painter,
)

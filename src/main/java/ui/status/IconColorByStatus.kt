package ui.status

import R0.c_2
import androidx.compose.ui.graphics.Color

/**
 * Groups the circle, card and text colours and the icon for one status.
 */
data class IconColorByStatus(
    val circleColor: Color,
    val cardBgColor: Color,
    val textColor: Color,
    val statusIcon: c_2,
)

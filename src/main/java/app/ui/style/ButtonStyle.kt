/*
 * Groups the elevation and color applied together when styling a button.
 */
package app.ui.style

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

data class ButtonStyle(
    val elevation: Dp,
    val color: Color
)

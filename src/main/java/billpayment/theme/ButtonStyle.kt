/*
 * Pairs a button's shadow elevation with its colour, both required.
 */
package billpayment.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

data class ButtonStyle(
    val elevation: Dp,
    val color: Color,
)

/*
 * Describes card appearance: fill colour, elevation, distinct borders for normal and selected
 * states, a selected-icon toggle, and an optional title text style.
 */
package billpayment.theme

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

internal data class CardStyle(
    val backgroundColor: Color,
    val elevation: Dp,
    val borderStroke: BorderStroke,
    val selectedBorderStroke: BorderStroke,
    val isSelectedIconShown: Boolean,
    // Always the plain default style
    val titleStyle: TextStyle = TextStyle(),
)

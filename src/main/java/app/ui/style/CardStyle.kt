/*
 * Bundles a card's background color, elevation and border; titleStyle falls back to a default
 * TextStyle() when omitted.
 */
package app.ui.style

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

data class CardStyle(
    val backgroundColor: Color,
    val elevation: Dp,
    val borderStroke: BorderStroke,
    val titleStyle: TextStyle = TextStyle()
)

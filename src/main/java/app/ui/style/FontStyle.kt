/*
 * Holds five TextStyle values, one per named weight, from regular to extra bold.
 */
package app.ui.style

import androidx.compose.ui.text.TextStyle

data class FontStyle(
    val interBold: TextStyle,
    val interExtraBold: TextStyle,
    val interMedium: TextStyle,
    val interRegular: TextStyle,
    val interSemiBold: TextStyle,
)

/*
 * Holds five text styles, one per named weight; the fallback theme leaves all of them empty.
 */
package billpayment.theme

import androidx.compose.ui.text.TextStyle

internal data class FontStyle(
    val interBold: TextStyle,
    val interExtraBold: TextStyle,
    val interMedium: TextStyle,
    val interRegular: TextStyle,
    val interSemiBold: TextStyle,
)

package app.ui.theme3

import androidx.compose.ui.text.TextStyle

/**
 * Groups the Inter weights as TextStyle values, one field per weight.
 */
data class FontStyle(
    val interBold: TextStyle,
    val interExtraBold: TextStyle,
    val interMedium: TextStyle,
    val interRegular: TextStyle,
    val interSemiBold: TextStyle

)

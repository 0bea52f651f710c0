package app.ui.theme3

import androidx.compose.ui.text.TextStyle

/**
 * Holds the TextStyle style used for commission text on packages.
 */
data class Packages(
    val commissionTextStyle: TextStyle
)

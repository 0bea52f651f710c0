package app.ui.theme3

import androidx.compose.ui.text.TextStyle

/**
 * Holds the single TextStyle text style the toolbar uses.
 */
data class Toolbar(
    val textStyle: TextStyle
)

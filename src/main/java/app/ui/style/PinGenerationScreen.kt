/*
 * Holds the text styles for the PIN generation screen's title and timer.
 */
package app.ui.style

import androidx.compose.ui.text.TextStyle

data class PinGenerationScreen(
    val titleStyle: TextStyle,
    val timerStyle:TextStyle
)

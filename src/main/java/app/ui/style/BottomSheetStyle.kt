/*
 * Holds the text style used for a bottom sheet's heading.
 */
package app.ui.style

import androidx.compose.ui.text.TextStyle

data class BottomSheetStyle(
    val headingTextStyle:TextStyle
)

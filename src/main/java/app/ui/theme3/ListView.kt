/*
 * List text styles; alternate background defaults to off and the divider to on.
 */
package app.ui.theme3

import androidx.compose.ui.text.TextStyle

data class ListView(
   val headingStyle: TextStyle,
   val subHeadingStyle: TextStyle,
   val isShowAlternateBgColor: Boolean = false,
   val isShowDivider: Boolean = true
)

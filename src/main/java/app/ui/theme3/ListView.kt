package app.ui.theme3

import n1.H_2

/**
 * Row styling for a list; by default the divider is shown and the alternate background is not.
 */
data class ListView(
   val headingStyle: H_2,
   val subHeadingStyle: H_2,
   val isShowAlternateBgColor: Boolean = false,
   val isShowDivider: Boolean = true
)

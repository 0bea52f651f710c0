/*
 * These are plain literals, not read from AppTypography, so they match its styles only while both
 * keep the same numbers. label, labelSize and small are all 12.sp.
 */
package theme

import androidx.compose.ui.unit.sp

/** The app's text sizes by role (the sizes of the AppTypography styles of the same role). */
object TextSizes {
    val headline = 20.sp
    val title = 18.sp
    val sectionHeader = 16.sp
    val body = 14.sp
    val label = 12.sp
    val labelSize = 12.sp
    val small = 12.sp
    val badge = 10.sp
}

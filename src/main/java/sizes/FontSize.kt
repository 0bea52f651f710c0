/*
 * Three fixed sp text sizes, 12, 14 and 16, that callers read directly.
 */
package sizes

import androidx.compose.ui.unit.sp

/** Text sizes by step: XS for labels, SM for notes, MD for titles. */
object FontSize {
    val XS = 12.sp
    val SM = 14.sp
    val MD = 16.sp
}

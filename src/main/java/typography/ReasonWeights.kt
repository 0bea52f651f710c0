/*
 * Two top-level weights for the reason list: Bold for the heading and Normal for each option.
 */
package typography

import androidx.compose.ui.text.font.FontWeight

/** The weights of the reason list's heading and of its options. */
val HeadingWeight = FontWeight.Bold
val OptionWeight = FontWeight.Normal

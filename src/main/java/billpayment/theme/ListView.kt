package billpayment.theme

import androidx.compose.ui.text.TextStyle

/**
 * Configures the overall styling and theming for the ⁠ ListView ⁠ used in bill payment lists.
 *
 * This theme class provides customization for visual elements including:
 * - Typography for headings and secondary text
 * - Alternating row background colors
 * - Divider display preferences
 *
 * **Key Styling Properties:**
 * - ⁠ headingStyle ⁠: Primary text appearance for list item titles
 * - ⁠ subHeadingStyle ⁠: Secondary text appearance for descriptions or metadata
 * - ⁠ isShowAlternateBgColor ⁠: Enables alternating row background colors
 * - ⁠ isShowDivider ⁠: Controls display of dividers between list items
 *
 * ⁠ Example Usage:
 * ```kotlin
 * // Basic customization
 * val customListView = ListView(
 *     headingStyle = TextStyle(
 *         color = Color.Black,
 *         fontSize = 16.sp,
 *         fontWeight = FontWeight.Bold
 *     ),
 *     subHeadingStyle = TextStyle(
 *         color = Color.Gray,
 *         fontSize = 14.sp
 *     )
 * )
 *
 * // Advanced customization with alternating colors
 * val stripedListView = ListView(
 *     headingStyle = TextStyle(
 *         color = Color.Black,
 *         fontSize = 18.sp,
 *         fontWeight = FontWeight.SemiBold
 *     ),
 *     subHeadingStyle = TextStyle(
 *         color = Color.DarkGray,
 *         fontSize = 14.sp
 *     ),
 *     isShowAlternateBgColor = true, // Enable striped rows
 *     isShowDivider = true
 * )
 * ```
 */
data class ListView(
    val headingStyle: TextStyle,
    val subHeadingStyle: TextStyle,
    val isShowAlternateBgColor: Boolean = false,
    val isShowDivider: Boolean = true,
)

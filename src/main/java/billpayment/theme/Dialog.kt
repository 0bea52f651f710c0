package billpayment.theme

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * Represents the theme configuration for a dialog in bill payment.
 *
 * This class allows customization of dialog appearance, including title styling
 * and negative action button configuration.
 *
 * **Example Usage:**
 * ```kotlin
 * val dialogTheme = Dialog(
 *     titleStyle = TextStyle(fontSize = 18.sp, color = Color.Black),
 *     negativeActionTextStyle = TextStyle(fontSize = 14.sp, color = Color.Gray),
 *     negativeActionModifier = Modifier.padding(8.dp)
 * )
 * ```
 *
 * **Parameters:**
 *
 * ⁠ titleStyle ⁠
 * - Type: ⁠ TextStyle ⁠
 * - Description: The style for the dialog's title text, including font size, weight, and color.
 * - Example: ⁠ TextStyle(fontSize = 18.sp, color = Color.Black) ⁠
 *
 * ⁠ negativeActionTextStyle ⁠
 * - Type: ⁠ TextStyle ⁠
 * - Description: The style for the negative action button text, such as font size and color.
 * - Example: ⁠ TextStyle(fontSize = 14.sp, color = Color.Gray) ⁠
 *
 * ⁠ negativeActionModifier ⁠
 * - Type: ⁠ Modifier ⁠
 * - Description: A ⁠ Modifier ⁠ for customizing the negative action button (e.g., padding, size).
 * - Example: ⁠ Modifier.padding(8.dp) ⁠
 */
data class Dialog(
    val titleStyle: TextStyle,
    val negativeActionTextStyle: TextStyle,
    val negativeActionModifier: Modifier,
)

package billpayment.theme

import androidx.compose.ui.text.TextStyle

/**
 * Represents the theme configuration for the toolbar in bill payment.
 *
 * This class allows customization of the toolbar's text appearance using a [TextStyle].
 * It provides properties to define the font size, weight, and color of the title text.
 *
 * Example Usage:
 * ```kotlin
 * val toolbarTheme = Toolbar(
 *     textStyle = TextStyle(color = Color.Black, fontSize = 20.sp, fontWeight = FontWeight.Bold)
 * )
 * ```
 *
 * Parameters:
 * @param textStyle The style for the toolbar title.
 */
data class Toolbar(val textStyle: TextStyle)

/*
 * Styles error feedback: message text, input field indicator colour, and a toggle for an error
 * drawable.
 */
package billpayment.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

internal data class ErrorMessageStyle(
    val textStyle: TextStyle,
    val inputFieldIndicator: Color,
    val isErrorDrawableShown: Boolean,
)

/*
 * Configures an input field: text and label styles, the label's Modifier, whether an icon shows
 * and its spacing, and the error indicator color.
 */
package app.ui.style

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

data class InputFieldStyle(
    val textStyle: TextStyle,
    val labelStyle: TextStyle,
    val labelModifier: Modifier,
    val showIcon: Boolean,
    val iconSpacing: Dp,
    val errorIndicatorColor: Color
)

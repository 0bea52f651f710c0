/*
 * Draws one text label in a fixed colour, at 14sp and medium weight, using the caller's modifier
 * and style.
 */
package analytics.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

@Composable
fun showText(
    text: String,
    modifier: Modifier,
    style: TextStyle,
) {
    // The explicit colour, size and weight given here take precedence over the same fields in
    // style.
    Text(
        text = text,
        modifier = modifier.padding(0.dp),
        color = AppColors.labelText,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        style = style,
    )
}

/*
 * Renders a label with the caller's modifier and style; the explicit colour, 14 sp size and weight
 * passed to Text override the same fields of that style.
 */
package app.coinprice

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import theme.AppColors

@Composable
fun DisplayText(text: String, modifier: Modifier, style: TextStyle) {
    Text(
        modifier = modifier,
        style = style,
        text = text,
        color = AppColors.labelText,
        fontSize = 14.sp,
        fontWeight = FontWeight.d
    )
}

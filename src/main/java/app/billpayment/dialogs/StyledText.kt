/*
 * Draws text in the primary text color with semibold weight; these explicit arguments override any
 * color or weight set in the given style.
 */
package app.billpayment.dialogs

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import theme.AppColors

@Composable
internal fun StyledText(
    text: String,
    modifier: Modifier,
    style: TextStyle
) {
    Text(
        text = text,
        color = AppColors.textPrimary,
        fontWeight = FontWeight.SemiBold,
        style = style,
        modifier = modifier
    )
}

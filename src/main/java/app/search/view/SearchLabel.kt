/*
 * Draws a section heading in the label style at 14 sp and semi-bold, with an optional modifier
 * from the caller.
 */
package app.search.view

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import theme.AppTypography

@Composable
fun drawLabel(modifier: Modifier = Modifier, value: String) {
    // The size and weight set here replace the ones in AppTypography.label.
    Text(
        text = value,
        modifier = modifier,
        style = AppTypography.label.copy(
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold
        )
    )
}

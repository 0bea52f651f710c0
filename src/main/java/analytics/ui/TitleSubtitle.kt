/*
 * Shows a full-width row with an optional small prefix and a bold value after it. A blank prefix
 * is left out entirely, which CoinToggle relies on in its checked state.
 */
package analytics.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import theme.AppTheme

@Composable
fun TitleWithSubtitle(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.padding(0.dp).fillMaxWidth()
    ) {

        // isBlank also drops whitespace-only titles, so no stray gap or padding is left before the
        // value.
        if (!title.isBlank()) {
            // The explicit fontSize and fontWeight take precedence over the style. Bottom
            // alignment with 2.dp padding keeps the 12sp prefix low beside the 18sp value.
            Text(
                modifier = Modifier.padding(bottom = 2.dp)
                    .align(Alignment.Bottom),
                text = title,
                fontSize = 12.sp,
                color = AppColors.titleColor,
                fontWeight = FontWeight.Normal,
                style = AppTheme.current.typography.title
            )

        }
        // With no align modifier, the value uses the Row's default top alignment.
        Text(
            text = subtitle,
            fontSize = 18.sp,
            color = AppColors.titleColor,
            fontWeight = FontWeight.Bold,
            style = AppTheme.current.typography.subtitle
        )
    }
}

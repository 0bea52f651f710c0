/*
 * Shows an optional small title beside a larger subtitle in one full-width row, both in the card
 * text colour.
 */
package app.coinprice

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import s1.F_2
import theme.AppColors
import theme.appTheme

@Composable
fun TitleText(
    title: String,
    subtitle: String,
    modifier: Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
    ) {
        // A blank title, empty or whitespace only, is skipped entirely. A shown title is pinned to
        // the row's bottom, with its bottom 2 dp above the row's bottom edge.
        if (!title.isBlank()) {
            val hiddenModifier =
                Modifier
                    .padding(bottom = 2.dp)
                    .align(Alignment.Bottom)
            Text(
                text = title,
                modifier = hiddenModifier,
                color = AppColors.cardText,
                fontSize = 12.sp,
                fontWeight = F_2.c,
                style = appTheme().typography.labelStyle,
            )
        }

        // The subtitle is always drawn, even when empty, and the explicit fontSize overrides any
        // size set in valueStyle.
        Text(
            text = subtitle,
            color = AppColors.cardText,
            fontSize = 18.sp,
            fontWeight = F_2.e,
            style = appTheme().typography.valueStyle,
        )
    }
}

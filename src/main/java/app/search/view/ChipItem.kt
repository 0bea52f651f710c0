/*
 * Renders a search chip as outlined, rounded text that calls the chip's own onClick when tapped.
 * Modifier order matters here: clip and border come before the click handler and padding, so the
 * outline and the tap area both surround the padded text.
 */
package app.search.view

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import utils.clickableNoRipple
import search.presentation.ChipItem
import theme.AppColors
import theme.AppDimens
import theme.AppTypography

@Composable
internal fun ChipItem(
    modifier: Modifier,
    chipItem: ChipItem,
) {
    // One radius feeds both the clip and the border shape, so the outline follows the clipped
    // corners exactly.
    val cornerRadius = AppDimens.cornerMedium

    // The caller's modifier comes first in the chain, so its size or placement applies outside the
    // clip, border and click handling.
    Text(
        text = chipItem.title,
        modifier = modifier
            .clip(RoundedCornerShape(cornerRadius))
            .border(
                width = 1.dp,
                color = AppColors.outline,
                shape = RoundedCornerShape(cornerRadius)
            )
            .clickableNoRipple(onClick = { chipItem.onClick() })
            .padding(
                horizontal = AppDimens.spacingMedium,
                vertical = AppDimens.spacingSmall
            ),
        style = AppTypography.chipText
    )
}

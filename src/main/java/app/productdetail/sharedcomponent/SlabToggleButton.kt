/*
 * Draws the full-width slab toggle button. Its label switches between two string resources
 * depending on enabled. While enabled, a round, translucent badge showing index sits before the
 * label. Every click goes to onClick without checking enabled, so the caller decides what a click
 * does in either state.
 */
package app.productdetail.sharedcomponent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.ui.button.AppButton
import theme.AppColors
import theme.AppDimens as Dimens
import theme.AppTypography

@Composable
fun SlabToggle(
    modifier: Modifier,
    enabled: Boolean,
    index: Int,
    onClick: () -> Unit,
) {
    // The button fills the width it is given and takes its rounded corners from the shared button
    // radius.
    AppButton(
        modifier = modifier.fillMaxWidth(),
        containerColor = AppColors.buttonBackground,
        shape = RoundedCornerShape(Dimens.buttonCorner),
        content = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)
            ) {
                // The label is picked for the current state before the badge is drawn, so both
                // states share the single label Text below.
                val text = if (enabled) stringResource(2132018715) else stringResource(2132017209)
                if (enabled) {
                    // The badge keeps a minimum width and fills a circle with the badge color at
                    // 20% alpha behind white, centered text; for index 2 it shows "2".
                    Text(
                        text = index.toString(),
                        modifier = Modifier
                            .defaultMinSize(minWidth = Dimens.badgeMinSize)
                            .background(color = AppColors.badgeBackground.copy(alpha = 0.2f), shape = CircleShape)
                            .padding(Dimens.badgePadding),
                        color = Color.White,
                        fontSize = AppTypography.captionSize,
                        textAlign = TextAlign.Center,
                    )
                }
                Text(
                    text = text,
                    color = Color.White,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        },
        onClick = { onClick() },
    )
}

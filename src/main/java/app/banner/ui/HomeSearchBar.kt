/*
 * Draws a bordered, rounded row with a search icon and a label; the whole row is one tap target
 * that calls the callback with false.
 */
package app.banner.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.R
import theme.AppColors
import theme.AppDimens
import theme.AppTypography
import utils.clickableNoRipple

/**
 * The home screen's search bar (HomeScreen's top bar; in no file): a tap opens the search, handing
 * on that the microphone was not asked for.
 */
@Composable
fun HomeSearchBar(onSearchClicked: (Boolean) -> Unit) {
    // The click modifier comes before the padding, so the padded area also responds to taps; no
    // ripple is shown on press.
    Row(
        Modifier.fillMaxWidth()
            .border(1.dp, AppColors.line, RoundedCornerShape(AppDimens.cornerMedium))
            .clickableNoRipple { onSearchClicked(false) }
            .padding(AppDimens.spacingMedium),
        horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null content description marks the icon as decorative; the text next to it carries the
        // meaning for accessibility.
        Icon(painterResource(R.drawable.ic_search), null, Modifier.size(AppDimens.iconSize))
        // Fixed English label, not a string resource.
        Text("Search", style = AppTypography.body, color = AppColors.secondaryText)
    }
}

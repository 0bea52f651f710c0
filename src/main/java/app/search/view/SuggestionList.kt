/*
 * Draws a labeled section of tappable list items. drawLabel shows the heading, then a FlowColumn
 * holds one full-width row per ListItem, with its title on the left and an arrow icon on the
 * right. Tapping a row invokes that ListItem. Section spacing separates the label from the rows,
 * and each row's own vertical padding separates the rows.
 */
package app.search.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowColumn
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import theme.AppDimens
import utils.clickableNoRipple
import search.presentation.ListItem
import theme.AppTypography

/**
 * The opt-in is needed because FlowColumn is an experimental layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun showSuggestions(label: String, values: List<ListItem>) {
    Column(
        modifier = Modifier.padding(horizontal = AppDimens.screenPadding),
        verticalArrangement = Arrangement.spacedBy(AppDimens.sectionSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        drawLabel(value = label)
        // Unlike a LazyColumn, every item is composed at once, even when the list is long.
        FlowColumn {
            // An empty list leaves only the label visible.
            values.forEach { value ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = AppDimens.itemPadding)
                        .clickableNoRipple {
                            value()
                        },
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = value.title,
                        style = AppTypography.bodyMedium
                    )
                    // An unspecified tint keeps the drawable's own colors instead of the content
                    // color.
                    Icon(
                        // arrow drawable
                        painter = painterResource(2131231316),
                        contentDescription = "Arrow Icon",
                        modifier = Modifier.size(AppDimens.iconSize).padding(AppDimens.iconPadding),
                        tint = Color.Unspecified
                    )
                }
            }
        }
    }
}

/*
 * Shows items as a horizontal strip of chips, each with the item's name and a delete icon that
 * hands the item to onRemove. The list belongs to the caller: a chip disappears only if onRemove
 * changes the data and a new list is passed in.
 */
package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import brand.ui2.BrandItemUiModel
import theme.AccentColor
import theme.ChipBackground
import theme.MutedTextColor
import theme.AppDimens
import theme.AppTypography

@Composable
fun SelectedItemsRow(
    items: ArrayList<BrandItemUiModel>,
    onRemove: (BrandItemUiModel) -> Unit
) {
    // Returning early means an empty list takes no space at all, not even the row's padding.
    if (items.isEmpty()) return
    LazyRow(
        modifier = Modifier.fillMaxWidth().padding(horizontal = AppDimens.screenPadding, vertical = AppDimens.itemSpacing), horizontalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing)
    ) {
        // This count-based overload has no key, so each chip is identified only by its position in
        // the list.
        items(items.size) { index ->
            val item = items[index]
            // The outer padding spaces chips apart in addition to spacedBy; the background then
            // fills the rounded shape, and the inner padding sits inside that colour.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.padding(horizontal = AppDimens.contentPadding).wrapContentSize().background(ChipBackground, RoundedCornerShape(AppDimens.cornerRadius)).padding(horizontal = AppDimens.itemSpacing, vertical = AppDimens.contentPadding)
            ) {
                // Selected items use the accent colour and others the muted one; the explicit
                // 12.sp and W300 take precedence over the values in AppTypography.l.
                Text(
                    text = item.name,
                    color = if (item.isSelected) AccentColor else MutedTextColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W300,
                    style = AppTypography.l
                )
                // Padding on an empty Spacer gives it twice contentPadding in each direction,
                // which separates the name from the icon.
                Spacer(Modifier.padding(AppDimens.contentPadding))
                // The icon responds to taps only when item.isSelected; for other items it is still
                // drawn, but tapping it does nothing.
                Image(
                    painter = painterResource(R.drawable.delete_24),
                    contentDescription = "",
                    modifier = Modifier.size(AppDimens.itemSpacing).clickable(enabled = item.isSelected) { onRemove(item) }
                )
            }
        }
    }
}

/*
 * Shows a horizontal row of brands and tracks which one is selected by its id. The selection lives
 * in one MutableState created here and shared with BrandCarouselItemRenderer, which marks each
 * item and passes taps to BrandSelectionHandler; the handler updates that state and then calls
 * onSelected.
 */
package brand.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import brand.ui2.BrandItemUiModel
import theme.AppDimens

@Composable
fun ImageCarouselIndicator(
    items: List<BrandItemUiModel>,
    onSelected: (BrandItemUiModel, Int) -> Unit,
    firstElementId: String,
    config: BrandItemUiConfig
) {
    // Selection falls back to the first element whenever the list changes.
    val selectedBrand = remember(items) { mutableStateOf(firstElementId) }

    // With zero or one item nothing at all is drawn, not even an empty row.
    if (items.size > 1) {
        LazyRow(
            contentPadding = PaddingValues(
                horizontal = AppDimens.s,
                vertical = AppDimens.m
            ),
            horizontalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing)
        ) {
            // ListItemGetter returns null for every index, so all items share one content type.
            items(
                count = items.size,
                contentType = ListItemGetter(items),
                itemContent = BrandCarouselItemRenderer(items, selectedBrand, onSelected, config)
            )
        }
    }
}

/*
 * Shows a horizontally scrolling strip of category filters that animates in and out with expanded.
 * It highlights the entry at selectedIndex and reports taps through onClick.
 */
package app.ui2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import brand.ui2.CategoryFilter
import brand.ui2.CategoryClickModel

@Composable
internal fun AnimatedItemList(
    expanded: Boolean,
    savedListState: LazyListState,
    elements: List<CategoryFilter>,
    selectedIndex: Int,
    onClick: (CategoryClickModel) -> Unit,
) {
    AnimatedVisibility(
        visible = expanded,
    ) {
        // The list state comes from the caller, so the scroll position survives while the row is
        // hidden. An empty elements list gives zero items, and a selectedIndex outside the list
        // highlights none.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = P3),
            state = savedListState,
            horizontalArrangement = Arrangement.spacedBy(P3),
        ) {
            items(
                count = elements.size,
                itemContent = SelectableItemRenderer(
                    items = elements,
                    selectedIndex = selectedIndex,
                    onItemClick = onClick
                )
            )
        }
    }
}

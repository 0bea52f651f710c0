/*
 * Shows or hides a horizontally scrolling row of category tabs with Compose's default enter and
 * exit animations. It builds one CategoryTabItem per filter and passes the selection and click
 * callback straight through to each one.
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
import theme.AppDimens as Dimens
import brand.ui2.CategoryClickModel
import brand.ui2.CategoryFilter

@Composable
internal fun AnimatedCategoryTabRow(
    visible: Boolean,
    savedListState: LazyListState,
    elements: List<CategoryFilter>,
    selectedIndex: Int,
    onClick: (CategoryClickModel) -> Unit
) {
    AnimatedVisibility(visible) {
        // The list state comes from the caller, so the scroll position is kept when the row is
        // hidden and shown again.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.medium, vertical = Dimens.small),
            state = savedListState,
            horizontalArrangement = Arrangement.spacedBy(Dimens.small)
        ) {
            // Only the count is passed here; each item looks up its own filter by index in the
            // same list.
            items(elements.size) { index ->
                CategoryTabItem(elements, selectedIndex, onClick, index)
            }
        }
    }
}

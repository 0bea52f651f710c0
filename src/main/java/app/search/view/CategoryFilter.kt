/*
 * Shows a horizontally scrolling row of category chips that can be shown or hidden.
 * CategoryFilterView keeps the scroll state and a saved selected index, and CategoryListItem
 * builds each row. A row's click handler writes its index and then calls onClick. That index
 * change scrolls the row so the clicked chip becomes the first visible item.
 */
package app.search.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import theme.AppColors
import theme.AppDimens
import brand.ui2.CategoryFilter
import utils.clickableNoRipple
import theme.AppTypography

@Composable
fun CategoryItem(category: CategoryFilter, onClick: (CategoryFilter) -> Unit)
{
    // Chip colours follow category.isEnabled, not the selected index held by CategoryFilterView,
    // so highlighting depends on how the caller sets that flag.
    val isEnabled = category.isEnabled
    Text(
        category.categoryName,
        modifier = Modifier
            .clip(RoundedCornerShape(AppDimens.spacingLarge))
            .background(
                if (isEnabled) AppColors.selectedChipBackground else AppColors.chipBackground
            )
            .clickableNoRipple { onClick(category) }
            .padding(horizontal = AppDimens.spacingLarge, vertical = AppDimens.spacingMedium),
        style = AppTypography.label.copy(
            color = if (isEnabled) AppColors.selectedChipText else AppColors.chipText
        )
    )
}

@Composable
fun CategoryFilterView(
    visible: Boolean,
    categories: List<CategoryFilter>,
    onClick: (CategoryFilter) -> Unit
)
{
    // Remember the scroll state
    val listState = rememberLazyListState()
    // Selected category index
    val selectedCategory = rememberSaveable { mutableIntStateOf(0) }
    // Handle scrolling when `selectedCategory` changes
    LaunchedEffect(selectedCategory.intValue) {
        // Keyed on the index, so this reruns on each change, including the initial 0 on first
        // composition; rememberSaveable keeps the index, and so the scroll target, across
        // recreation.
        listState.animateScrollToItem(selectedCategory.intValue)
    }

    // The list state is created outside AnimatedVisibility, so it survives while the row is hidden
    // and removed from composition.
    AnimatedVisibility(visible = visible) {
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppDimens.spacingLarge, vertical = AppDimens.spacingLarge),
            state = listState,
            horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)
        ) {
            val itemContent = CategoryListItem(categories, selectedCategory, onClick)
            // ItemAccessor returns null for every index, so all chips share one content type.
            items(categories.size, contentType = ItemAccessor(categories)) { index ->
                itemContent(this, index)
            }
        }
    }
}

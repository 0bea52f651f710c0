package app.ui2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppShapes
import theme.AppColors

/**
 * The category filter row followed by [sectionContent]. Whenever [selectedIndex] changes the
 * row is scrolled to that item via [scrollToItem].
 */
@Composable
internal fun CategoryFilters(
    categoryFilters: List<Int>,
    selectedIndex: Int,
    onClick: (Int) -> Unit,
    visible: Boolean,
    sectionContent: @Composable () -> Unit,
) {
    val scrollState = rememberLazyListState()
    // Keyed on the index, so the scroll reruns only when the selection changes and any earlier
    // scroll is cancelled.
    LaunchedEffect(key1 = selectedIndex) { scrollToItem(scrollState, selectedIndex) }
    Column(modifier = androidx.compose.foundation.layout.i_2.d(Modifier, 1.0f)) {
        AnimatedCategoryTabRow(
            visible = visible,
            scrollState = scrollState,
            categoryFilters = categoryFilters,
            selectedIndex = selectedIndex,
            onClick = onClick,
        )
        sectionContent()
    }
}

/**
 * Scrolls to the category tab [index] in the category filter row, centering it when it is
 * already laid out.
 */
internal suspend fun scrollToItem(state: LazyListState, index: Int) {
    // Only laid-out items report an offset and size; anything scrolled out of view is absent from
    // this list.
    val targetInfo = state.layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }
    if (targetInfo == null) {
        // Element is off-screen – animate straight to it.
        state.animateScrollToItem(index)
    } else {
        // The viewport end offset stands in for the visible width, so any start padding shifts the
        // centre.
        val listVisibleWidth = state.layoutInfo.viewportEndOffset
        // Center the tab: start + half-width − viewport/2.
        val offset = targetInfo.offset + (targetInfo.size / 2) - (listVisibleWidth / 2)
        state.animateScrollBy(offset.toFloat())
    }
}

/**
 * Adds a 1.5 dp rounded border when [enabled] is true; otherwise returns the modifier unchanged.
 */
fun Modifier.withOptionalBorder(
    enabled: Boolean,
): Modifier = if (enabled) {
    // The border uses the same corner radius as the filter shape so the outline follows its
    // corners.
    this.border(
        BorderStroke(1.5.dp, AppColors.FilterBorder),
        RoundedCornerShape(AppShapes.FilterCornerRadius),
    )
} else {
    this
}

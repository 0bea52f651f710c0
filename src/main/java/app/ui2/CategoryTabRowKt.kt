/*
 * Stacks the category filter bar, a 1 dp divider and the caller's content in a full-width column.
 * It owns the bar's scroll state, and each change of selectedIndex runs ScrollEffect on that
 * state.
 */
package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.DividerColor
import brand.ui2.CategoryClickModel
import brand.ui2.CategoryFilter

@Composable
internal fun CoreCategoriesTabRow(
    categoryFilters: List<CategoryFilter>,
    selectedIndex: Int,
    onClick: (CategoryClickModel) -> Unit,
    enabled: Boolean,
    content: @Composable () -> Unit
) {
    // This state is remembered here and passed to both ScrollEffect and the bar, so both work on
    // the same scroll position.
    val listState = rememberLazyListState()

    // The effect is keyed on selectedIndex, so a new value cancels any effect still running and
    // starts one for the new index.
    LaunchedEffect(selectedIndex) {
        ScrollEffect(listState, selectedIndex)
    }

    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The bar is always shown; enabled is not consulted.
        CategoryFilterBar(
            true,
            listState,
            categoryFilters,
            selectedIndex,
            onClick
        )

        Divider(color = DividerColor, thickness = 1.dp)

        content()
    }
}

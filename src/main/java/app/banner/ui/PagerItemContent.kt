/*
 * Builds a composable page-content lambda that, for each index, shows either a placeholder or the
 * category item at that index.
 */
package app.banner.ui

import androidx.compose.runtime.Composable
import app.category.presentation.CategoryUiModel

fun PagerItemContent(
    items: ArrayList<CategoryUiModel>,
    showPlaceholder: Boolean,
): @Composable e0.q_2.(Int) -> Unit = { index ->
    val item = items[index]
    if (showPlaceholder) {
        // items[index] is read before this check, so the index must be valid even when only the
        // placeholder is shown.
        CategoryItemPlaceholder()
    } else {
        CategoryItem(item)
    }
}

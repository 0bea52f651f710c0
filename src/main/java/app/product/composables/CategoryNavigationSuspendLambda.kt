/*
 * Scrolls the lazy list to the item at the given category index, and does nothing when the index
 * is negative.
 */
package app.product.composables

import androidx.compose.foundation.lazy.LazyListState
import app.ui2.scrollToItem

suspend fun CategoryNavigationSuspendLambda(
    categoryIndex: Int,
    lazyListState: LazyListState
) {
    if (categoryIndex >= 0) scrollToItem(lazyListState, categoryIndex)
}

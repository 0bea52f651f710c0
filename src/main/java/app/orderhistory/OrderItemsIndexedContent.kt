/*
 * Renders the paged order at a lazy-list index with OrderItem. Reading pagingItems[index] tells
 * Paging which position is on screen so it can load more. A null entry, which is a placeholder,
 * renders nothing.
 */
package app.orderhistory

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import app.order.ui.OrderItemViewState

class OrderItemsIndexedContent(
    val pagingItems: LazyPagingItems<OrderItemViewState>,
    val onItemClick: (String) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val item = pagingItems[index]
        if (item != null) {
            OrderItem(item, onItemClick)
        }
    }
}

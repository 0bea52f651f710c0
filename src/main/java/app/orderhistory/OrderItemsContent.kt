/*
 * Adapts a plain list of orders to the lazy list's (scope, index) item content and renders
 * orders[index] with OrderItem; the index must lie inside the list.
 */
package app.orderhistory

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.order.ui.OrderItemViewState

class OrderItemsContent(
    val orders: List<OrderItemViewState>,
    val onItemClick: (String) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        OrderItem(orders[index], onItemClick)
    }
}

package app.product.composables

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.paging.compose.LazyPagingItems
import grid.ProductCardConfig
import grid.ProductGridCard
import model.Product
import presentation.ProductCardActions
import presentation.ProductGridListener

/**
 * Renders a single product card of the paged product grid.
 *
 * @property pagingItems Paged products shown in the grid.
 * @property listener Receives the actions of the product cards.
 * @property onItemClick Passed on to the product card.
 * @property onItemLongClick Called when a product card is long pressed.
 * @property navController Used when a product card is opened.
 */
class ProductGridItemsLambda(
    private val pagingItems: LazyPagingItems<Product>,
    private val listener: ProductGridListener,
    private val onItemClick: (Product) -> Unit,
    private val onItemLongClick: (Product) -> Unit,
    private val navController: NavController,
) {

    /**
     * Takes an index into the paged list; the scope parameter is not read.
     */
    @Composable
    operator fun invoke(
        scope: Any,
        index: Int,
    ): Unit {
        // Get the product item at the current index.
        val item = pagingItems[index]

        // Items that are not loaded yet render nothing.
        if (item != null) {
            // Positional values shared by every card in the grid; both boolean flags are off.
            val config = ProductCardConfig(136, 0, 156, false, false)
            // Each card action is forwarded to the grid listener.
            val actions = ProductCardActions(
                { listener.onIncrease(it) },
                { listener.onDecrease(it) },
                { listener.onRemove(it) },
            )

            // Render each product card in the grid.
            ProductGridCard(
                item,
                actions,
                config,
                onItemClick,
                { product ->
                    listener.onItemSelected(index)
                    // The listener is told the selected index before the caller's long-press
                    // handler runs.
                    onItemLongClick(product)
                },
                { listener.onItemOpened(index, item, navController) },
            )
        }
    }
}

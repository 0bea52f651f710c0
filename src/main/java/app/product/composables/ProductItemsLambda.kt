package app.product.composables

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import cards.ProductItemCard
import presentation.ProductListItem
import presentation.ProductListViewModel

/**
 * Renders individual product items in a list.
 *
 * Used inside `items(itemsList.size) { ... }` to render a specific product card
 * at the given index and handle its click.
 *
 * @property itemsList List of all product items to be displayed.
 * @property viewModel ViewModel responsible for product business logic.
 * @property navController Used to navigate when an item is clicked.
 */
class ProductItemsLambda(
    private val itemsList: ArrayList<ProductListItem>,
    private val viewModel: ProductListViewModel,
    private val navController: NavController,
) {

    /**
     * The scope parameter is unused; only index is read.
     */
    @Composable
    operator fun invoke(
        scope: Any,
        index: Int,
    ): Unit {
        // Throws if index is outside itemsList, so the caller must keep the item count equal to
        // itemsList.size.
        val item = itemsList[index]

        // Navigate to product detail screen when item is clicked
        ProductItemCard(item = item, onClick = { product ->
            viewModel.openProduct(product, navController)
        })
    }
}

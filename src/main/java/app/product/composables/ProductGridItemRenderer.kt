/*
 * Returns the per-index item lambda for a grid of product cards. Each call looks up the product at
 * the index, wires the quantity buttons to the bundles view model, and builds a quick-buy handler
 * and an open-product handler. Both handlers are remembered with their inputs as keys, so they are
 * rebuilt only when the product, the list, the view model, the click callback or the nav
 * controller changes.
 */
package app.product.composables

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import app.bundle.ui.ProductCard
import app.bundle.ui.ProductViewPalette
import app.product.model.ProductModel
import app.products.presentation.BundlesViewModel
import app.products.presentation.QuickAddActionGeneric

internal fun ProductGridItemRenderer(
    viewModel: BundlesViewModel,
    products: List<ProductModel>,
    onProductClick: (ProductModel) -> Unit,
    navController: NavController
) : @Composable LazyGridItemScope.(Int) -> Unit {
    val invoke: @Composable LazyGridItemScope.(Int) -> Unit = { index ->
            val productViewPalette = ProductViewPalette(136, 0, 156, false, false)
            val param = products[index]
            val quickAddAction = QuickAddActionGeneric(
                onPlus = viewModel::incrementQuantity,
                onMinus = viewModel::decrementQuantity,
                onQuantityCallback = viewModel::updateCartQuantity,
            )
            val onQuickBuy: (ProductModel) -> Unit = remember(viewModel, param, products, onProductClick) {
                ItemIndexClickAction(viewModel, param, products, onProductClick)
            }
            val onOpen: (ProductModel) -> Unit = remember(viewModel, param, products, navController) {
                ItemIndexNavigateAction(viewModel, param, products, navController)
            }
            ProductCard(
                product = param,
                quickAddAction = quickAddAction,
                productViewPalette = productViewPalette,
                onQuickBuyClick = onQuickBuy,
                onOpenProduct = onOpen
            )
    }
    return invoke
}

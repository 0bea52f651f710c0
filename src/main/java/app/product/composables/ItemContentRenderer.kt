/*
 * Builds the per-index content lambda for a lazy grid of carousel cards. Each call looks up the
 * item at the index and renders it with a click handler built from the bundle view model and the
 * nav controller.
 */
package app.product.composables

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import payment.view.ProductBundleActions
import app.products.presentation.BundleUiViewModel
import app.products.presentation.CarouselItemUiState
import app.ui.components2.renderProduct

internal fun ItemContentRenderer(
    items: ArrayList<CarouselItemUiState>,
    viewModel: BundleUiViewModel,
    navController: NavController
) : @Composable LazyGridItemScope.(Int) -> Unit {
    val invoke: @Composable LazyGridItemScope.(Int) -> Unit = { index ->
        val item = items[index]
        val onItemClick: (CarouselItemUiState) -> Unit = remember(viewModel, navController) {
            ProductBundleActions(viewModel, navController)
        }
        renderProduct(
            item = item,
            onItemClick = onItemClick
        )
    }
    return invoke
}

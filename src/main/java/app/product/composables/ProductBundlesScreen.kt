/*
 * Lays out bundles and products in a two-column lazy grid, or, when both lists are empty, reports
 * the empty page and shows recommended products instead. Each bundle becomes a quick-add item
 * whose quantity and removal actions are bound to BundleUiViewModel. BundleList receives these
 * items along with the products, both view models and the nav controller. The first visible grid
 * index is streamed to onScroll.
 */
package app.product.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.navigation.findNavController
import app.analytics6.ProductSource
import app.product.model.ProductModel
import theme.AppDimens as Dimens
import app.util.common.AppHelper
import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel
import app.products.presentation.BundleUiViewModel
import app.products.presentation.BundlesViewModel
import app.products.presentation.QuickAddActionGeneric
import org.koin.androidx.compose.koinViewModel

@Composable
fun ProductBundlesScreen(
    viewModel: BundlesViewModel = koinViewModel(),
    bundleViewModel: BundleUiViewModel = koinViewModel(),
    products: List<ProductModel>,
    onBulkQuickAdd: (ProductModel) -> Unit,
    bundles: List<BundleModel>,
    source: ProductSource,
    onProductPageEmpty: () -> Unit,
    onScroll: (Int) -> Unit,
) {
    // The early return skips tracking, grid state and the scroll listener, and since
    // onProductPageEmpty runs during composition it can fire on every recomposition while both
    // lists stay empty.
    if (products.isEmpty() && bundles.isEmpty()) {
        onProductPageEmpty()
        RecommendedProductsScreen()
        return
    }

    val productsSize = products.size
    val listSize = bundles.size + productsSize
    // This tracking call sits directly in the composable body, so it runs again on each
    // recomposition; with 3 bundles and 5 products it receives 8.
    viewModel.trackBundleListView(listSize, source)
    val gridState = rememberLazyGridState()
    LaunchedEffect(gridState) {
        // snapshotFlow emits only when the index changes, so onScroll is not called twice for the
        // same first item.
        snapshotFlow { gridState.firstVisibleItemIndex }
            .collect { onScroll(it) }
    }
    val navController = LocalView.current.findNavController()
    val quickAddListItem =
        bundles
            .map { bundle ->
                AppHelper.createProductItem(
                    bundle = bundle,
                    quickAddActionGeneric =
                        QuickAddActionGeneric(
                            bundleViewModel::updateQuantity,
                            bundleViewModel::removeBundle,
                            bundleViewModel::changeQuantity,
                        ),
                    onIncrement = { },
                )
            }

    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier.fillMaxWidth(),
        state = gridState,
        contentPadding = PaddingValues(Dimens.gridSpacing),
        verticalArrangement = Arrangement.spacedBy(Dimens.gridRowSpacing),
        horizontalArrangement = Arrangement.spacedBy(Dimens.gridSpacing),
    ) {
        BundleList(
            bundleList = quickAddListItem,
            products = products,
            viewModel = bundleViewModel,
            rootVM = viewModel,
            navController = navController,
            onBulkQuickAdd = onBulkQuickAdd,
        )
    }
}

/*
 * Builds the brand products screen. BrandProductsScreen starts loading the brand, collects the
 * view model's UI state and hands it to the top bar and the body. The body renders
 * BrandProductContent once products are loaded. Header, banner and grid actions become calls on
 * the loaded state: sorting, banner taps, retry and product selection.
 */
package app.product.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.paging.compose.collectAsLazyPagingItems
import app.catalog.model.ProductListSource
import app.navigation.findNavController
import app.product.model.ProductModel
import app.products.presentation.ProductsByBrandUiState
import app.products.presentation.ProductsByBrandViewModel
import org.koin.androidx.compose.koinViewModel

@Composable
fun BrandProductContent(
    brandId: String,
    state: ProductsByBrandUiState.ProductState,
    onBulkQuickAdd: (ProductModel) -> Unit,
    modifier: Modifier,
) {
    // Loaded state: brand header, brand banner and the paged product grid.
    val products = state.products.collectAsLazyPagingItems()
    Column(modifier = modifier) {
        // The header reports a sort key and a direction, which go unchanged to the loaded state's
        // sort handler.
        BrandHeader({ sortKey, ascending -> state.onSortChanged(sortKey, ascending) }, brandId)
        BrandBanner(state.brand.imageUrl, { imageUrl -> state.onBannerClicked(imageUrl) })
        // No products are marked as selected in this grid.
        ProductGridContentList(
            products = products,
            onBulkQuickAdd = onBulkQuickAdd,
            selectedProductIds = emptyList(),
            source = ProductListSource.BRAND,
            onRetry = { state.retry() },
            onProductSelected = { product -> state.onProductSelected(product) },
        )
    }
}

@Composable
fun BrandProductsScreen(
    brandId: String,
    brandTitle: String,
    viewModel: ProductsByBrandViewModel = koinViewModel(),
    onSearchClicked: () -> Unit,
    onBulkQuickAdd: (ProductModel) -> Unit,
) {
    // Keyed on brandId, so loading restarts only when the brand changes, not on every
    // recomposition. A new brandTitle on its own does not reload.
    LaunchedEffect(brandId) {
        viewModel.loadProducts(brandId, brandTitle)
    }
    val navController = findNavController(LocalView.current)
    // The State object itself is passed down, not its value, so each child reads it and recomposes
    // on changes by itself.
    val uiState = viewModel.uiState.collectAsState()

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { BrandTopBarContent(navController, uiState, onSearchClicked) },
        bottomBar = { Spacer(modifier = Modifier.navigationBarsPadding()) },
        content = { innerPadding ->
            BrandProductsContent(innerPadding, brandId, onBulkQuickAdd, uiState)
        },
    )
}

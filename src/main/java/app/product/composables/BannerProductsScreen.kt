/*
 * Builds the banner product screen as a scaffold whose top bar shows the banner title with back
 * navigation and whose body BannerContentSlot picks from the view model's ui state. A
 * LaunchedEffect hands source, banner id and title to the view model on first composition and
 * again whenever any of them changes. BannerProductsContent turns a ProductState's paged flow into
 * lazy paging items for ProductListing, with no bundles and the BANNER source, and routes retry
 * and item visibility back to the state.
 */
package app.product.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.navigation.findNavController
import androidx.paging.compose.collectAsLazyPagingItems
import app.analytics6.ProductSource
import app.product.model.ProductModel
import com.tech.bazaar.shared.catalog.product.presentation.BannerProductsUiState
import app.products.presentation.ProductListViewModel
import org.koin.androidx.compose.koinViewModel

@Composable
fun BannerProductsScreen(
    bannerId: String,
    source: ProductSource,
    bannerTitle: String,
    viewModel: ProductListViewModel = koinViewModel(),
    onBulkQuickAdd: (ProductModel) -> Unit,
) {
    LaunchedEffect(source, bannerId, bannerTitle) {
        BannerSelectionEffect(viewModel, source, bannerId, bannerTitle)
    }
    // The controller is looked up from the hosting Android View, so this screen must sit under a
    // view with a navigation controller attached, or findNavController throws.
    val navController = LocalView.current.findNavController()
    val uiState = viewModel.uiState.collectAsState()

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { BrandScreenContent(bannerTitle, navController) },
    ) { innerPadding ->
        BannerContentSlot(innerPadding, uiState, onBulkQuickAdd)
    }
}

@Composable
fun BannerProductsContent(
    state: BannerProductsUiState.ProductState,
    onBulkQuickAdd: (ProductModel) -> Unit,
    modifier: Modifier,
) {
    // Paging items stay collected only while this composable is in composition.
    val products = state.products.collectAsLazyPagingItems()
    Column(modifier = modifier) {
        ProductListing(
            products = products,
            onBulkQuickAdd = onBulkQuickAdd,
            bundles = emptyList(),
            source = ProductSource.BANNER,
            onRetry = { state.retry() },
            onItemVisible = { state.onItemVisible(it) },
        )
    }
}

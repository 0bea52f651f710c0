/*
 * Chooses what the product listing shows from the paging load state and the bundle list: a
 * placeholder grid while the first page refreshes, a two-column grid of bundle cards and products
 * when there is content, or the recommendations screen otherwise. BundleList owns the grid state
 * and reports the resting scroll position. It also converts bundles to card states wired to the
 * bundle view model and starts the bundle campaign effect before it builds the grid.
 * openProductDetails navigates to product details with the variant id.
 */
package app.product.composables

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.R
import app.bundle.mapper.bundleCampaignName
import app.bundle.mapper.convertBundleToCardUiState
import app.product.model.ProductModel
import app.product.source.ProductSource
import app.products.presentation.BundleUiViewModel
import app.products.presentation.BundlesViewModel
import app.products.presentation.CarouselItemUiState
import app.products.presentation.QuickAddActionGeneric
import theme.AppDimens
import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel
import org.koin.androidx.compose.koinViewModel

@Composable
fun ProductGridContentList(
    viewModel: BundlesViewModel = koinViewModel(),
    bundleViewModel: BundleUiViewModel = koinViewModel(),
    products: LazyPagingItems<ProductModel>,
    onBulkQuickAdd: (ProductModel) -> Unit,
    bundles: List<BundleModel>,
    source: ProductSource = ProductSource.CATEGORY,
    onProductClick: (ProductModel) -> Unit = {},
    onProductPageEmpty: () -> Unit,
    onScroll: (Int) -> Unit,
) {
    // Only the refresh state is checked, so append loads of later pages never switch the screen
    // back to the placeholder grid.
    val isLoading = products.loadState.refresh is LoadState.Loading
    val hasError = products.loadState.refresh is LoadState.Error
    val isEmpty = products.itemCount == 0
    val hasBundles = bundles.isNotEmpty()

    when {
        isLoading -> {
            SpacerRow()
        }

        // Bundles alone are enough to show the grid: with 0 products and 2 bundles this branch is
        // taken. A refresh error always falls through to the empty screen, even when bundles
        // exist.
        !hasError && (!isEmpty || hasBundles) -> {
            // Products and bundle cards together make up the listed catalog
            val totalCatalogCount = products.itemCount + bundles.size
            // This is called directly in composition, so the count is reported again on each
            // recomposition of this branch, for example as the product count grows while pages
            // load.
            viewModel.listingAnalytics.trackProductCount(totalCatalogCount, source)

            BundleList(
                bundles = bundles,
                bundleViewModel = bundleViewModel,
                products = products,
                viewModel = viewModel,
                onProductClick = onProductClick,
                onBulkQuickAdd = onBulkQuickAdd,
                onScroll = onScroll
            )
        }

        else -> {
            // This is also called from composition, both for an empty result and for a refresh
            // error.
            onProductPageEmpty()
            RecommendedProductsScreen()
        }
    }
}

@Composable
fun BundleList(
    bundles: List<BundleModel>,
    bundleViewModel: BundleUiViewModel,
    products: LazyPagingItems<ProductModel>,
    viewModel: BundlesViewModel,
    onProductClick: (ProductModel) -> Unit,
    onBulkQuickAdd: (ProductModel) -> Unit,
    onScroll: (Int) -> Unit
) {
    val stagger = rememberLazyGridState()
    // Reports the first visible index once the grid is idle
    if (!stagger.isScrollInProgress) {
        // Because this block leaves composition while a scroll is running, the derived state and
        // the effect are recreated when the scroll stops. So onScroll fires once per resting
        // position, including 0 on first display.
        val scrollIndex by remember {
            derivedStateOf { stagger.firstVisibleItemIndex }
        }
        LaunchedEffect(scrollIndex) {
            onScroll(scrollIndex)
        }
    }

    // This needs a NavController reachable from the hosting view, and it is looked up on every
    // composition.
    val navController = LocalView.current.findNavController()
    // The cards are rebuilt on every composition, one card per bundle in the same order. The
    // quantity buttons on every card go to the bundle view model.
    val bundleCards: ArrayList<CarouselItemUiState> = bundles.mapTo(ArrayList(bundles.size)) { bundle ->
        convertBundleToCardUiState(
            model = bundle,
            bundle = QuickAddActionGeneric(
                onPlus = bundleViewModel::incrementQuantity,
                onMinus = bundleViewModel::decrementQuantity,
                onQuantityCallback = bundleViewModel::updateCartQuantity,
            ),
            bundleCallback = {}
        )
    }

    if (bundles.isNotEmpty()) {
        val bundleName = bundles.firstOrNull()?.let { bundleCampaignName(it) }
        val bundleSize = bundles.size

        // The effect is keyed on the first bundle's campaign name and the bundle count. A change
        // to other bundles that keeps the same name and size does not rerun it.
        LaunchedEffect(bundleName, bundleSize) {
            bundlesCampaign(
                viewModel = bundleViewModel,
                bundles = bundles,
                name = bundleName
            )
        }
    }

    // Uses the same columns, padding and spacing as SpacerRow, so the placeholder grid and the
    // real grid line up.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier.fillMaxSize(),
        state = stagger,
        contentPadding = PaddingValues(AppDimens.gridSpacing),
        verticalArrangement = Arrangement.spacedBy(AppDimens.gridRowSpacing),
        horizontalArrangement = Arrangement.spacedBy(AppDimens.gridSpacing),
    ) {
        GridContentBuilder(
            bundleCards = bundleCards,
            products = products,
            bundleViewModel = bundleViewModel,
            navController = navController,
            viewModel = viewModel,
            onProductClick = onProductClick,
            onBulkQuickAdd = onBulkQuickAdd
        )
    }
}

@Composable
fun SpacerRow() {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(AppDimens.gridSpacing),
        verticalArrangement = Arrangement.spacedBy(AppDimens.gridRowSpacing),
        horizontalArrangement = Arrangement.spacedBy(AppDimens.gridSpacing),
    ) {
        productShimmerItems()
    }
}

fun openProductDetails(
    navController: NavController,
    product: ProductModel
) {
    Log.d("ProductDetails Clicked", product.toString())
    // The destination receives the product's variant id under the variant_id key.
    val bundle = bundleOf("variant_id" to product.variantId)
    navController.navigate(R.id.product_details_navgraph, bundle)
}

/*
 * Three entry screens, for a brand, a banner and a recommendation, each get a
 * CategoryProductsViewModel. Each tells the view model what to list from a LaunchedEffect keyed on
 * its inputs, and all three render through ProductsScaffoldWithSearch. That scaffold collects the
 * paged products and chooses between an error text, an empty text and a two-column grid. Its back
 * button navigates up, and its search button appears only when onSearch is given.
 */
package app.product.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.navigation.findNavController
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import app.analytics6.ProductSource
import app.bundle.ui.ProductCard
import app.bundle.ui.ProductViewPalette
import app.product.model.ProductModel
import app.products.presentation.CategoryProductsViewModel
import bazaar.tech.com.R
import com.tech.bazaar.shared.recommendation.domain.model.RecommendationRequestModel
import org.koin.androidx.compose.koinViewModel
import theme.AppDimens

/**
 * A brand's products (ProductByBrandFragment), under the brand's title: the category listing's screen over its view
 * model, given the brand (and the category, when one is chosen).
 */
@Composable
fun brandProductsScreen(
    brandId: String,
    brandTitle: String,
    categoryId: String?,
    onSearch: () -> Unit,
    onSelect: (ProductModel) -> Unit,
) {
    // koinViewModel ties the instance to the current ViewModelStoreOwner, so recompositions reuse
    // the same view model.
    val viewModel = koinViewModel<CategoryProductsViewModel>()
    // Runs again only when brandId or categoryId changes; a null category is sent as an empty
    // string.
    LaunchedEffect(brandId, categoryId) { viewModel.updateBrand(brandId, categoryId.orEmpty()) }
    // Only the brand screen passes onSearch, so only this screen shows the search button.
    ProductsScaffoldWithSearch(viewModel, onSearch, onSelect, brandTitle)
}

/**
 * A banner's products (BannerProductsFragment), under the banner's title: the category listing's screen
 * over its view model, given the banner; a banner's listing has no search.
 */
@Composable
fun BannerProductsScreen(
    bannerId: String,
    sourceType: ProductSource,
    bannerTitle: String,
    viewModel: CategoryProductsViewModel? = null,
    onSelect: (ProductModel) -> Unit,
) {
    // A view model passed by the caller wins; Koin supplies one only when none is passed.
    val model = viewModel ?: koinViewModel<CategoryProductsViewModel>()
    // The title is also a key, so a new title alone repeats the update.
    LaunchedEffect(sourceType, bannerId, bannerTitle) { model.updateBanner(sourceType, bannerId, bannerTitle) }
    ProductsScaffoldWithSearch(model, null, onSelect, bannerTitle)
}

/**
 * The recommended products of a type (RecommendedProductsFragment), under the toolbar's title: the
 * category listing's screen over its view model, given the recommendation request.
 */
@Composable
fun RecommendationScreen(
    recommendationModel: RecommendationRequestModel,
    toolbarTitle: String,
    viewModel: CategoryProductsViewModel? = null,
    onSelect: (ProductModel) -> Unit,
) {
    val model = viewModel ?: koinViewModel<CategoryProductsViewModel>()
    // Keyed on the request model by equality, so a new instance equal to the old one does not
    // repeat the update.
    LaunchedEffect(recommendationModel) { model.updateRecommendation(recommendationModel) }
    ProductsScaffoldWithSearch(model, null, onSelect, toolbarTitle)
}

/**
 * The category's products (ProductByCategoryFragment): a grid of product cards with their quick add,
 * the search action in the top bar, and a message when the products fail to load or there are none.
 */
@Composable
fun ProductsScaffoldWithSearch(
    viewModel: CategoryProductsViewModel,
    onSearch: (() -> Unit)?,
    onSelect: (ProductModel) -> Unit,
    title: String = stringResource(R.string.bazaar),
    onOpen: (ProductModel) -> Unit = onSelect,
) {
    // findNavController needs this view to sit inside a navigation host, or navigating up throws.
    val view = LocalView.current
    val products = viewModel.products.collectAsLazyPagingItems()
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    IconButton({ view.findNavController().navigateUp() }) { Icon(Icons.Filled.ArrowBack, null) }
                },
                actions = { if (onSearch != null) IconButton(onSearch) { Icon(Icons.Filled.Search, "Search") } },
            )
        },
    ) { innerPadding ->
        val refresh = products.loadState.refresh
        // Checked in order: a failed refresh, then a finished refresh with no items, else the
        // grid. While refresh is Loading with no items, the grid is shown empty.
        when {
            refresh is LoadState.Error -> Text(stringResource(R.string.something_went_wrong), Modifier.padding(innerPadding))
            refresh is LoadState.NotLoading && products.itemCount == 0 ->
                Text(stringResource(R.string.no_data_here_title), Modifier.padding(innerPadding))
            else -> LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.fillMaxSize().padding(innerPadding),
                contentPadding = PaddingValues(AppDimens.screenPadding),
                horizontalArrangement = Arrangement.spacedBy(AppDimens.screenPadding),
                verticalArrangement = Arrangement.spacedBy(AppDimens.screenPadding),
            ) {
                // Reading products[index] also tells the paging library which position is on
                // screen, which can trigger the next page; a null placeholder draws nothing. Since
                // onOpen defaults to onSelect, a card tap and a bulk quick add both reach onSelect
                // unless the caller passes onOpen.
                items(products.itemCount) { index ->
                    products[index]?.let { product ->
                        ProductCard(
                            product = product,
                            quickAddAction = viewModel.quickAddAction,
                            padding = ProductViewPalette(false, false, 100, 8, 100),
                            onQuickAddBulk = onSelect,
                            onClick = onOpen,
                        )
                    }
                }
            }
        }
    }
}

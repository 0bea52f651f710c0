/*
 * Renders the search screen as a search bar above content chosen by the view model's
 * SearchUiState. SearchScreen collects that state with lifecycle awareness, passes the entry
 * source to the view model, and hands its callbacks down. UiStateContent then picks one of three
 * views: home suggestions, typing content or the paged results grid. In the results view, the
 * paging load state decides between a spinner, the grid and the empty image. A back-in-stock
 * request runs through SearchEffect in a remembered coroutine scope, so its snackbar appears over
 * the grid.
 */
package app.search.view

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import app.R
import app.analytics6.ProductSource
import androidx.navigation.findNavController
import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import app.bundle.ui.ProductCard
import app.bundle.ui.ProductViewPalette
import app.products.presentation.QuickAddActionGeneric
import app.product.model.ProductModel
import theme.AppColors
import theme.AppDimens
import app.ui.theme4.TypographyStyles
import brand.ui2.CategoryFilter
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import search.presentation.SearchUiState
import search.presentation.SearchScreenContract
import search.presentation.SuccessUIState

/**
 * Uses the same padding and spacing as SearchResults, around the single default search image drawn
 * by showEmptyState.
 */
@Composable
fun EmptyState() {
    Column(
        modifier = Modifier
            .navigationBarsPadding()
            .padding(bottom = AppDimens.spacingLarge),
        verticalArrangement = Arrangement.spacedBy(AppDimens.spacingExtraLarge)
    ) {
        showEmptyState(R.drawable.img_search_default)
    }
}

/**
 * The spinner is centred horizontally only and takes just the height it needs, unlike the
 * full-size spinner in SearchedProductsUI.
 */
@Composable
fun LoadingIndicator() {
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

@Composable
fun UiStateContent(
    uiState: SearchUiState,
    context: Context,
    onBulkQuickAdd: (ProductModel) -> Unit,
    onClicked: (CategoryFilter) -> Unit,
    onBackInStockRequest: (ProductModel) -> Unit
) {
    // Only SearchResult receives the callbacks; SearchHome and Typing render from their state
    // alone.
    when (uiState) {
        is SearchUiState.SearchHome -> SearchResults(uiState.successUIState)
        is SearchUiState.Typing -> showContent(uiState)
        is SearchUiState.SearchResult -> SearchedProductsUI(
            uiState,
            onBulkQuickAdd,
            onClicked,
            onBackInStockRequest
        )

        // Idle draws nothing, so the area below the search bar stays blank.
        SearchUiState.Idle -> { /* No-op */
        }
    }
}

@Composable
fun SearchScreen(
    screenInitiatedFrom: ProductSource,
    viewModel: SearchScreenContract = koinViewModel(),
    onProductClick: (ProductModel) -> Unit
) {
    // The NavController is looked up from the hosting View, so the back arrow pops that
    // surrounding navigation back stack.
    val navController = LocalView.current.findNavController()
    // Collection pauses while the lifecycle is below STARTED, and each new state recomposes the
    // content below.
    val uiState by viewModel.uiState().collectAsStateWithLifecycle()
    val context = LocalContext.current

    // Keyed on screenInitiatedFrom, this runs on the first composition and again only when the
    // source changes, not on every recomposition.
    LaunchedEffect(screenInitiatedFrom) {
        viewModel.onSortSelected(screenInitiatedFrom)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.background)
    ) {
        SearchBar(
            searchBarState = viewModel.getSearchBarState(),
            onBackPress = { navController.popBackStack() },
            modifier = Modifier
                .padding(horizontal = AppDimens.spacingSmall, vertical = AppDimens.spacingMedium)
                .fillMaxWidth()
                .heightIn(min = AppDimens.spacingLarge)
        )

        // The caller's onProductClick serves as both the card tap and the quick-add handler, while
        // category taps and back-in-stock requests go to the view model.
        UiStateContent(
            uiState = uiState,
            context = context,
            onBulkQuickAdd = onProductClick,
            onClicked = { category -> viewModel.onCategoryClick(category) },
            onBackInStockRequest = { product -> viewModel.onSolutionMessageClick(product) }
        )
    }
}

/**
 * The home view shows recent searches and then trending searches, each only when its list has
 * items, followed by a spinner.
 */
@Composable
fun SearchResults(successUIState: SuccessUIState) {
    Column(
        modifier = Modifier
            .navigationBarsPadding()
            .padding(bottom = AppDimens.spacingLarge),
        verticalArrangement = Arrangement.spacedBy(AppDimens.spacingExtraLarge)
    ) {
        ProductSuggestions(successUIState)
        CategorySuggestions(successUIState)
        LoadingIndicator()
    }
}

@Composable
fun SearchedProductsUI(
    uiState: SearchUiState.SearchResult,
    onBulkQuickAdd: (ProductModel) -> Unit,
    onClicked: (CategoryFilter) -> Unit,
    onBackInStockRequest: (ProductModel) -> Unit
) {
    // Both are remembered so the snackbar queue survives recomposition; the scope is tied to this
    // composable, so a pending snackbar is cancelled when it leaves composition.
    val snackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    // Refresh state covers the first load and reloads, not appended pages, so a spinner replaces
    // the grid only for those.
    val products = uiState.products.collectAsLazyPagingItems()
    val isLoading = products.loadState.refresh is LoadState.Loading
    val isError = products.loadState.refresh is LoadState.Error
    // This is also true while the first page is still loading, because itemCount is then 0.
    val isEmpty = products.itemCount == 0

    Box(
        modifier =
            Modifier
                .fillMaxSize()
    ) {
        Column {
            // The title shows when there are results or a category filter, so a filtered search
            // with no hits keeps its heading.
            if (!isEmpty || uiState.showCategoryFilter) {
                Text(
                    text = uiState.title,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = AppDimens.spacingMedium, vertical = AppDimens.spacingSmall),
                    style = TypographyStyles.body.copy(fontWeight = FontWeight.Medium)
                )
            }

            CategoryFilterView(uiState.showCategoryFilter, uiState.categoryFilter, onClicked)

            // Order matters here: loading wins over error and emptiness, and an error falls
            // through to the same EmptyState as no results.
            if (isLoading) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            } else if (!isError && !isEmpty) {
                // Runs the request, then confirms it with a snackbar
                val onValidated: (ProductModel) -> Unit = { product ->
                    coroutineScope.launch {
                        // The call is launched rather than made inline because SearchEffect
                        // suspends until the snackbar is gone, and the click lambda cannot
                        // suspend.
                        SearchEffect(onBackInStockRequest, product, snackbarHostState)
                    }
                }
                // The results as product cards (ProductCard); a card's tap and its quick add hand the
                // product to onBulkQuickAdd, a sold-out card's bell asks to be told when it is back.
                val quickAdd = remember(onBulkQuickAdd) { QuickAddActionGeneric(onBulkQuickAdd, onBulkQuickAdd, onBulkQuickAdd) }
                // The grid has two fixed columns, with the same medium spacing between cells on
                // both axes and around the edge.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    contentPadding = PaddingValues(AppDimens.spacingMedium),
                    horizontalArrangement = spacedBy(AppDimens.spacingMedium),
                    verticalArrangement = spacedBy(AppDimens.spacingMedium),
                ) {
                    // Reading products[index] lets paging load more near that index; null
                    // placeholders are skipped, leaving that cell empty.
                    items(products.itemCount) { index ->
                        products[index]?.let { product ->
                            ProductCard(product, quickAdd, ProductViewPalette(false, false, 100, 8, 100), onValidated, onBulkQuickAdd, onBulkQuickAdd)
                        }
                    }
                }
            } else {
                EmptyState()
            }
        }

        // It is placed after the Column inside the Box, so it draws on top of the results at the
        // bottom centre.
        SnackbarHost(
            hostState = snackbarHostState,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 16.dp),
            snackbar = { snackbarData -> Snackbar(snackbarData) }
        )
    }
}

@Composable
fun ProductSuggestions(successUIState: SuccessUIState) {
    // This recomposes when the recent searches change; with no items, nothing is drawn, not even
    // the title.
    val searches by successUIState.recentSearches.collectAsStateWithLifecycle()
    val items = searches.items
    if (items.isNotEmpty()) {
        showSuggestions(searches.title, items)
    }
}

@Composable
fun CategorySuggestions(successUIState: SuccessUIState) {
    // Trending searches follow the same rule, with an empty list hiding the whole tag flow, title
    // included.
    val tagFlow by successUIState.trendingSearches.collectAsStateWithLifecycle()
    val items = tagFlow.items
    if (items.isNotEmpty()) {
        TagFlowView(tagFlow.title, items)
    }
}

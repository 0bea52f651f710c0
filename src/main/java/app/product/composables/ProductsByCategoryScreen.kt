/*
 * Builds the products-by-category screen. A Scaffold with a title bar and a search action hosts a
 * column that follows the view model's ui state: category navigation plus a horizontal pager of
 * product lists on success, and a spacer row while loading. The pager and the view model stay in
 * step both ways. A new selectedPage scrolls the pager. A settled swipe rewrites currentIndex and
 * categoryState, reports the category through the navigator, and forwards the page to
 * CategoryNavigationViewModel.
 */
package app.product.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.actions.ViewModelAction
import app.callbacks.CategoryActionCallback
import app.callbacks.CategorySelectCallback
import app.category.presentation.CategoryNavigationViewModel
import app.navigation.ViewNavigation
import app.pager.PagerPageCheck
import app.product.model.ProductModel
import app.product.model.ProductSource
import app.products.presentation.FilterUiState
import app.products.presentation.ProductsByCategoryViewModel
import app.products.presentation.ScreenState.LoadingScreenState
import app.products.presentation.ScreenState.SuccessScreenState
import app.ui.theme2.TopAppBar
import theme.AppDimens as Spacing
import theme.AppDimens
import brand.presentation.SwitchSupplier
import kotlinx.coroutines.flow.update
import org.koin.androidx.compose.koinViewModel

@Composable
fun ProductsByCategoryScreen(
    onBulkQuickAdd: (ProductModel) -> Unit,
    viewModel: ProductsByCategoryViewModel,
    modifier: Modifier,
) {
    val uiState = viewModel.uiState.collectAsState()
    val categories = viewModel.categories.collectAsState()
    // The paged product stream is collected once here and shared by every pager page below.
    val products = viewModel.products.collectAsLazyPagingItems()
    // Resolved through Koin and given both to the navigation row and to the pager's swipe
    // callback, so both share one instance.
    val categoryNavigationViewModel: CategoryNavigationViewModel = koinViewModel()
    Column(modifier = modifier) {
        when (uiState.value) {
            is SuccessScreenState -> {
                val successState = uiState.value as SuccessScreenState
                val filterState = viewModel.categoryState
                val categoryId = filterState.value.categoryId
                val subCategoryId = filterState.value.subCategoryId ?: ""
                // remember(viewModel) keeps each callback the same object across recompositions,
                // so children are not handed new lambdas each time; a new view model rebuilds all
                // three.
                val onCategorySelect = remember(viewModel) { CategorySelectCallback(viewModel, 1) }
                val onCategoryAction = remember(viewModel) { CategoryActionCallback(viewModel, 2) }
                val onCategoryClick = remember(viewModel) { CategoryClickListener(viewModel, 0) }
                CategoryNavigationCompose(
                    categoryId,
                    subCategoryId,
                    successState.categoryList,
                    successState.subCategoryList,
                    onCategorySelect,
                    onCategoryAction,
                    onCategoryClick,
                    categoryNavigationViewModel,
                )
                // The pager appears only after categories load, because a settled swipe looks up
                // the category at the page index.
                if (categories.value.isNotEmpty()) {
                    // This call sits in the composition body, so it runs again on every
                    // recomposition of this branch, not once.
                    viewModel.navigator.setSource(ProductSource.CATEGORY)
                    val onPageSwiped = remember(categoryNavigationViewModel) {
                        CategoryNavigationAction(categoryNavigationViewModel)
                    }
                    ProductsPager(successState, onBulkQuickAdd, products, viewModel, onPageSwiped)
                }
            }
            is LoadingScreenState -> SpacerRow()
        }
    }
}

@Composable
fun ProductsScaffoldWithSearch(
    viewModel: ProductsByCategoryViewModel,
    onSearchClicked: () -> Unit,
    onBulkQuickAdd: (ProductModel) -> Unit,
) {
    val navController = ViewNavigation.findNavController(LocalView.current)
    // innerPadding from the bars is applied before the background, so the screen is laid out clear
    // of the top bar.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            val title = stringResource(2132018448)
            val onBack = remember(navController) { NavigateUpAction(navController, 0) }
            TopAppBar(title, onBack, { SearchActionContent(onSearchClicked) })
        },
        bottomBar = ScreenComposables.placeholderAlt,
    ) { innerPadding ->
        ProductsByCategoryScreen(
            onBulkQuickAdd,
            viewModel,
            Modifier.fillMaxSize()
                .padding(innerPadding)
                .background(AppDimens.screenBackground, RectangleShape),
        )
    }
}

@Composable
fun ProductsPager(
    successState: SuccessScreenState,
    onBulkQuickAdd: (ProductModel) -> Unit,
    products: LazyPagingItems<ProductModel>,
    viewModel: ProductsByCategoryViewModel,
    onPageSwiped: (Int) -> Unit,
) {
    val selectedPage = viewModel.selectedPage.collectAsState()
    val initialPage = selectedPage.value
    // Passed as the pager's page-count provider, which the pager itself calls whenever it needs
    // the count.
    val pageCount = remember(viewModel) { SwitchSupplier(viewModel, 2) }
    // initialPage is read only when the pager state is first created; later selections reach the
    // pager through the first effect below.
    val pagerState = rememberPagerState(initialPage = initialPage, pageCount = pageCount)
    // Holds the last page this screen handled, starting at the pager's first page, and is one of
    // the inputs to PagerPageCheck.
    val settledPage = remember { mutableIntStateOf(pagerState.currentPage) }
    // derivedStateOf notifies only when the check's result changes, so the second effect restarts
    // on a flip and not on every scroll frame.
    val pageChanged = remember { derivedStateOf(PagerPageCheck(2, pagerState, settledPage)) }

    // Moves the pager to the page selected in the view model.
    LaunchedEffect(selectedPage.value) {
        if (pagerState.currentPage != selectedPage.value) {
            pagerState.animateScrollToPage(selectedPage.value)
        }
    }

    // Reports a page the user swiped to and switches the category filter to it.
    LaunchedEffect(pageChanged.value) {
        if (pageChanged.value) {
            // The page is recorded as settled before it is handled, so the check's next evaluation
            // sees the page already dealt with.
            settledPage.intValue = pagerState.currentPage
            val page = pagerState.currentPage
            if (viewModel.currentIndex.value != page) {
                // getOrNull guards against a page beyond the category list: with three categories,
                // page 3 yields null and nothing is rewritten.
                val category = viewModel.categories.value.getOrNull(page)
                if (category != null) {
                    viewModel.currentIndex.value = page
                    // Switching category this way also drops the subcategory and any applied
                    // filters, so the new page starts unfiltered.
                    viewModel.categoryState.update {
                        it.copy(
                            categoryId = category.id,
                            subCategoryId = null,
                            filterState = FilterUiState.Updated(true),
                            appliedFilters = emptyList(),
                        )
                    }
                    viewModel.navigator.onCategorySelected(category, page)
                }
            }
            // Runs for every handled page, even when the category was unchanged or not found.
            onPageSwiped(pagerState.currentPage)
        }
    }

    val listItems = successState.listItems
    // The page lambda ignores its index, so every page renders the same products and listItems;
    // the category shown depends on categoryState set above.
    HorizontalPager(state = pagerState) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(Spacing.itemSpacing),
        ) {
            val onRefresh = remember(viewModel) { ViewModelAction(viewModel, 6) }
            // Case 0 of PagerCallbackHandler: each index it receives is sent as a tracking event
            // for the current category, with the index as text.
            val onItemViewed = remember(viewModel) { PagerCallbackHandler(viewModel, 0) }
            ProductsList(
                products = products,
                onBulkQuickAdd = onBulkQuickAdd,
                items = listItems,
                onRefresh = onRefresh,
                onItemViewed = onItemViewed,
            )
        }
    }
}

package app.products.presentation

import app.analytics6.CategoryAnalytics
import app.analytics6.FilterAnalytics
import app.basket.BundleSyncSource
import app.base.BaseViewModel
import app.brand.category.CategoryBrandSource
import app.product.model.ProductModel
import app.session2.SortByFilterUiModel
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import androidx.paging.cachedIn
import basket.usecase.BundlesByCategoryUseCase
import basket.usecase.ProductListQuery
import basket.usecase.ResponseMapper
import brand.ui2.BrandsUiState
import brand.ui2.CategoryFilter
import co.touchlab.kermit.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for displaying a paginated list of products for a selected category.
 *
 * This ViewModel handles:
 * - Pagination through use of [PagingData]
 * - Filtering of products by category, subcategory, and brand
 * - Sorting of products based on price or recommendation
 * - Presenting UI state to the screen including:
 *   - Loading state while no category is selected
 *   - Success state with the product list, sort filters, and brand filters
 *
 * It merges data from multiple sources including:
 * - Product data from [productRepository]
 * - Brand filtering from [productSearchRepository]
 * - Bundle offers from [bundleRepository]
 */
class ProductsByCategoryViewModel(
    private val productRepository: ProductListQuery,
    private val pagingDataProvider: ResponseMapper,
    private val productMapper: BundleSyncSource,
    private val productSearchRepository: CategoryBrandSource,
    private val bundleRepository: BundlesByCategoryUseCase,
    private val analyticsTracker: CategoryAnalytics,
    private val cartStore: FilterAnalytics,
    private val logger: Logger,
) : BaseViewModel() {

    /**
     * Single source of truth for the screen; bundles, brands, products and uiState all derive from
     * it, so any change here re-runs each pipeline.
     */
    private val filterState = MutableStateFlow(CategoryProductFilterState())
    // ObservableState management
    private val categories = MutableStateFlow<List<CategoryFilter>>(emptyList())
    val categoryFilters = categories
    private val itemCount = MutableStateFlow(0)
    val productCount = itemCount

    /**
     * Empty string when no loaded category matches the current categoryId, including before
     * categories are loaded.
     */
    private val selectedCategoryName: String
        get() = categories.value.firstOrNull { it.categoryId == filterState.value.categoryId }?.categoryName.orEmpty()

    // Data flows
    private val bundlesFlow = filterState.flatMapLatest { state ->
        when {
            // Bundles apply only to the plain category view: no subcategory, recommended sort and
            // no brand filter. Any other filter yields an empty list.
            state.categoryId.isNotBlank() &&
                    state.subCategoryId.isNullOrBlank() &&
                    state.sortByFilter is RecommendedTagLabel &&
                    state.selectedBrandIds.isEmpty() ->
                bundleRepository(state.categoryId).flatMapLatest {
                    // flatMapLatest cancels the sync of an older bundle list once a newer one
                    // arrives.
                    productMapper.syncBundles(bundles = it)
                }

            else -> flowOf(emptyList())
        }
    }

    /**
     * Reads the last emitted uiState, not the one being built. On first collection that is
     * LoadingScreenState, so brands are fetched.
     */
    private val categoryFlow = filterState.flatMapLatest { state ->
        when {
            state.categoryId.isBlank() -> flowOf(emptyList())

            else -> when (val currentState = uiState.value) {
                is SuccessScreenState -> when {
                    // If the previous screen had a brand selected, its brand list is reused with
                    // selection cleared instead of being fetched again.
                    currentState.brandsUiState.isAnyBrandSelected -> flowOf(
                        currentState.brandsUiState.brands.map {
                            it.copy(isSelected = false, isEnabled = true)
                        }
                    )

                    else -> {
                        val categoryId = state.categoryId
                        val subCategoryId = state.subCategoryId
                        productSearchRepository.brandsByCategory(categoryId, subCategoryId)
                    }
                }

                else -> {
                    val categoryId = state.categoryId
                    val subCategoryId = state.subCategoryId
                    productSearchRepository.brandsByCategory(categoryId, subCategoryId)
                }
            }
        }
    }

    /**
     * Flow that exposes a [PagingData] stream of [ProductModel] items for display in the UI.
     * It listens for changes in [filterState] and generates a list (paginated) accordingly.
     *
     * If the category ID is blank, it returns an empty paging flow.
     * Otherwise, it fetches products for the selected category, subcategory, sort and brands,
     * caches them in the view model scope and maps them using [pagingDataProvider].
     */
    val productsFlow: Flow<PagingData<ProductModel>> = filterState.flatMapLatest { state ->
        when {
            // No category means no fetch; an empty PagingData keeps the list blank.
            state.categoryId.isBlank() -> flowOf(PagingData.from(emptyList()))

            else -> {
                // A null subcategory filters by categoryId alone. A blank but non-null one is
                // still sent as a one-element list.
                val categoryIds = when (state.subCategoryId) {
                    null -> emptyList()
                    else -> listOf(state.subCategoryId)
                }

                val sort = state.sortByFilter.detail
                val brands = state.selectedBrandIds

                // cachedIn is applied before mapping, so the init collector and the UI share one
                // page stream that survives recollection.
                pagingDataProvider.map(
                    productRepository.fetchPage(
                        categoryId = state.categoryId,
                        sort = sort,
                        categoryIds = categoryIds,
                        brandIds = brands,
                    ).cachedIn(scope = viewModelScope)
                )
            }
        }
    }

    /**
     *
     * Produces the UI state for the screen based on:
     * - Available brand filters from [categoryFlow]
     * - Bundle offer updates from [bundlesFlow]
     * - Current filter selections from [filterState]
     * - Paging product list from [productsFlow]
     *
     * Emits [LoadingScreenState] while no category is selected, otherwise [SuccessScreenState].
     */
    val uiState: StateFlow<ScreenState> = combine(
        categoryFlow, bundlesFlow, filterState
    ) { brands, bundles, state ->
        when {
            // Loading persists until a category is chosen, whatever brands or bundles have
            // emitted.
            state.categoryId.isBlank() -> LoadingScreenState

            else -> SuccessScreenState(
                productsFlow = productsFlow,
                brandsUiState = BrandsUiState(
                    brands = brands.map {
                        // Selection is recomputed from filterState on every emission, so the brand
                        // source's own flags are overridden.
                        it.copy(
                            isSelected = it.id in state.selectedBrandIds,
                            isEnabled = true
                        )
                    },
                    isAnyBrandSelected = brands.any { it.id in state.selectedBrandIds },
                    onBrandSelectionToggled = { brandId, isApplied ->
                        when {
                            // Brand filtering is single-select: applying a brand replaces the list
                            // with just that one, and removing clears all brands.
                            isApplied -> filterState.update { it.copy(selectedBrandIds = listOf(brandId)) }
                            else -> filterState.update { it.copy(selectedBrandIds = emptyList()) }
                        }
                    }
                ),
                selectedCategoryName = "Showing results for '$selectedCategoryName'",
                selectedSubCategoryId = bundles,
                sortByFilterUiModel = SortByFilterUiModel(
                    sotByFilters = listOf(
                        RecommendedTagLabel(
                            isSelected = state.sortByFilter is RecommendedTagLabel
                        ),
                        TagLabelPrimary(
                            name = "Price: High to Low",
                            value = "DESC",
                            isSelected = state.sortByFilter is TagLabelPrimary
                        ),
                        TagLabelSecondary(
                            name = "Price: Low to High",
                            value = "ASC",
                            isSelected = state.sortByFilter is TagLabelSecondary
                        )
                    ),
                    onTabSelected = { tag, isApplied ->
                        when {
                            // Deselecting any sort tab falls back to the recommended order.
                            isApplied -> when (tag) {
                                is RecommendedTagLabel -> filterState.update { it.copy(sortByFilter = tag) }
                                is TagLabelPrimary -> filterState.update { it.copy(sortByFilter = tag) }
                                is TagLabelSecondary -> filterState.update { it.copy(sortByFilter = tag) }
                            }
                            else ->  filterState.update { it.copy(sortByFilter = RecommendedTagLabel(false)) }
                        }
                    }
                )
            )
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = LoadingScreenState
    )

    /**
     * Presenter that mirrors productsFlow into snapshotState for consumers that read items
     * directly.
     */
    val action = LoadDataAction()
    /**
     * Starts from the presenter's initial, empty snapshot.
     */
    private val snapshotState = MutableStateFlow(action.snapshot())


    init {
        viewModelScope.launch {
            // collectLatest drops the previous PagingData when a filter change emits a new one,
            // because collectFrom suspends for that generation's lifetime.
            productsFlow.collectLatest { pagingData -> action.collectFrom(pagingData) }
        }

    }

    // Runs the given block in the view model scope.
    private fun executeInCoroutine(block: () -> Unit) {
        viewModelScope.launch { block() }
    }

    inner class LoadDataAction : PagingDataPresenter<ProductModel>() {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<ProductModel>) {
            println("Load data Event: $event")
            // Refreshed on every paging event, so the snapshot tracks inserts, drops and
            // refreshes.
            snapshotState.update { snapshot() }
            logger.i("updateProductsSnapshotList called with ${snapshotState.value.items} items")

        }
    }
}

/*
 * Drives a search screen from one text state. Typed text in queryState switches the screen between
 * a home view of recent and trending searches and a typing view with debounced autocomplete.
 * Selecting a keyword saves it, starts a paged product search and switches to a results view. A
 * category chip reruns the same keyword with that category as the brand. pagingJob keeps a single
 * paging collection feeding pagingPresenter, which mirrors each page snapshot into productsState.
 */
package search.presentation

import app.search.tracking.SearchTracker
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import androidx.paging.cachedIn
import co.touchlab.kermit.Logger
import app.cache2.RemoteConfig
import brand.ui2.CategoryFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import app.product.model.ProductModel
import productstate.ProductsState
import app.analytics6.ProductSource
import app.search.model.SearchCategories
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import search.usecase.AutoCompleteUseCase
import search.usecase.ProductSearchUseCase
import search.usecase.RecentSearchesSource
import search.usecase.SaveRecentUseCaseContract
import search.usecase.TrendingSearchUseCase

class SearchViewModel(
    private val autoCompleteUseCase: AutoCompleteUseCase,
    recentSearchesUseCase: RecentSearchesSource,
    private val saveRecentSearchUseCase: SaveRecentUseCaseContract,
    trendingSearchUseCase: TrendingSearchUseCase,
    private val searchUseCase: ProductSearchUseCase,
    private val analyticsEvent: SearchTracker,
    private val remoteConfig: RemoteConfig,
    private val logger: Logger
) : SearchScreenContract() {

    /**
     * Only the search bar callbacks write this text; the init collector and the autocomplete
     * pipeline both read it.
     */
    private val queryState = MutableStateFlow("")

    /**
     * Each saved search becomes a list item that runs the search again when tapped;
     * WhileSubscribed(5_000L) keeps the source running for five seconds after the last collector
     * leaves.
     */
    private val recentSearches = recentSearchesUseCase().mapLatest { recent ->
        SearchTypeWithItems(
            "Recent searches",
            recent.savedSearchList.map { searchText ->
                ListItem(searchText) { onKeywordSelected(searchText) }
            }
        )
    }.stateIn(scope = scopeHolder.scope, SharingStarted.WhileSubscribed(5_000L),
        SearchTypeWithItems("Recent searches", emptyList())
    )

    /**
     * Each trending term becomes a chip that runs a search for that term.
     */
    private val trendingSearches = trendingSearchUseCase().mapLatest {
        SearchTypeWithItems(
            "Popular searches",
            it.map { searchText ->
                ChipItem(searchText) { onKeywordSelected(searchText) }
            }
        )
    }.stateIn(scope = scopeHolder.scope, SharingStarted.WhileSubscribed(5_000L),
        SearchTypeWithItems("Trending searches", emptyList())
    )

    // Suggestions are only requested for queries with at least three non-blank characters
    private val locationDispatchListItem = queryState.filter {
        // Trimming first means "ab  " has length 2 and is dropped, while "abc" passes; a dropped
        // query leaves the last suggestions in place.
        it.trim().length >= 3
    }.distinctUntilChanged().debounce(200).flatMapLatest {
        autoCompleteUseCase.suggest(it)
    }.mapLatest {
        it.map { item ->
            AutoCompleteItem(item) { onKeywordSelected(item) }
        }
    }.stateIn(scopeHolder.scope, SharingStarted.WhileSubscribed(5000), emptyList())

    var productName = ""
    private var sortType = ""
    private var selectedCategoryFilter: String = "All"
    private var currentKeyword = ""
    /**
     * createProductState and onCategoryClick both cancel this job before launching another, so
     * only one paging stream feeds the presenter.
     */
    private var pagingJob: Job? = null
    /**
     * Page size passed to every search call.
     */
    private val productPageSize = 15
    /**
     * Read once at construction; true only when the label is exactly "percentage_discount".
     */
    private val percentageDiscountFeatureFlag: Boolean = remoteConfig.getLabel() == "percentage_discount"

    /**
     * Writable screen state; every state change in this class goes through it.
     */
    private val objectUriDispatcher = MutableStateFlow<SearchUiState>(
        SearchUiState.SearchHome(SuccessUIState(recentSearches, trendingSearches))
    )

    private var currentProductSource: ProductSource = ProductSource.SEARCH

    /**
     * Reads Idle until the first collector starts sharing, then follows the writable state.
     */
    private val currentState: StateFlow<SearchUiState> =
        objectUriDispatcher.stateIn(
            scope = scopeHolder.scope,
            started = SharingStarted.WhileSubscribed(5_000L),
            initialValue = SearchUiState.Idle
        )

    /**
     * Runs once at construction, so the mic visibility and the mic-shown event are fixed for the
     * life of the view model.
     */
    private val searchBarState: SearchBarState = run {
        val hasFeatureFlag = remoteConfig.isLimited()
        if (hasFeatureFlag) {
            analyticsEvent.trackMicShown()
        }
        SearchBarState(
            text = queryState,
            onQueryChanged = { query -> queryState.value = query },
            onClearClick = { queryState.value = "" },
            onReturnClick = { onKeywordSelected(queryState.value) },
            onMicClick = { analyticsEvent.trackProductSearchMicClick() },
            changeSearchSource = { source -> currentProductSource = source },
            isMicVisible = hasFeatureFlag,
            onAudioPermissionGranted = { analyticsEvent.trackAudioPermissionGranted() },
            onAudioPermissionDenied = { analyticsEvent.trackAudioPermissionDenied() },
            onAudioPermissionBlocked = { analyticsEvent.trackAudioPermissionBlocked() },
            onVoiceSetSearchKeywordSelected = {
                onKeywordSelected(it)
            }
        )
    }

    // Mirrors every paging event into the snapshot-based products state
    private val pagingPresenter = object : PagingDataPresenter<ProductModel>() {
        // Ignores the event's details and rebuilds the state from the whole current snapshot, so
        // inserts, drops and refreshes all end in the same list; an empty snapshot gives
        // EmptyProductsState.
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<ProductModel>) {
            println("Load data Event: $event")
            val snapshot = snapshot()
            productsState.update {
                val items = snapshot.items
                if (items.isEmpty()) {
                    ProductsState.EmptyProductsState
                } else {
                    ProductsState.SuccessProductsState(items)
                }
            }
            logger.i("updateProductsSnapshotList called with ${productsState.value} items")
        }
    }

    /**
     * Starts as loading; onCategoryClick resets it to loading, but a new keyword does not.
     */
    private val productsState = MutableStateFlow<ProductsState>(ProductsState.LoadingProductsState)

    init {
        // Typed text shows its suggestions; cleared text goes back to the recent and trending searches.
        // A selected keyword keeps the text, so its results stay until the text changes again.
        queryState.onEach { query ->
            objectUriDispatcher.value = if (query.isBlank()) {
                SearchUiState.SearchHome(SuccessUIState(recentSearches, trendingSearches))
            } else {
                SearchUiState.Typing(locationDispatchListItem, query) { onKeywordSelected(query) }
            }
        }.launchIn(scopeHolder.scope)
    }

    // The categories of the results' first page: filter chips, shown when there are more than two.
    private fun showCategoryFilters(categories: List<SearchCategories>) {
        objectUriDispatcher.update { state ->
            if (state is SearchUiState.SearchResult) {
                state.copy(
                    showCategoryFilter = categories.size > 2,
                    categoryFilter = categories.map { CategoryFilter("", it.categoryName, it.isEnabled) }
                )
            } else {
                state
            }
        }
    }

    override fun getSearchBarState(): SearchBarState {
        return searchBarState
    }

    override fun uiState(): StateFlow<SearchUiState> = currentState

    private suspend fun createProductState(keyword: String) {
        // Only an empty string stops here; whitespace-only keywords are still saved and searched.
        if (keyword.isEmpty()) return

        saveRecentSearchUseCase.save(keyword)
        // Kept so a category click can rerun this keyword.
        currentKeyword = keyword

        val realPagingData: Flow<PagingData<ProductModel>> =
            searchResults(keyword, "All")

        // Cancelling first stops pages of the previous keyword from reaching the presenter after
        // this search starts.
        pagingJob?.cancel()
        pagingJob = scopeHolder.scope.launch {
            // A newer PagingData cancels collection of the previous one.
            realPagingData.collectLatest { pagingData ->
                pagingPresenter.collectFrom(pagingData)
            }
        }
        val title = "Showing results for '$keyword'"
        // Results start with no filter chips and the chips hidden; showCategoryFilters fills them
        // in once categories arrive.
        objectUriDispatcher.value = SearchUiState.SearchResult(
            realPagingData,
            percentageDiscountFeatureFlag,
            title,
            false,
            emptyList(),
            { filter -> onCategoryClick(filter) },
            { product -> onSolutionMessageClick(product) }
        )
    }

    private fun searchResults(keyword: String, brand: String): Flow<PagingData<ProductModel>> {
        // Tracked on every call, including each category rerun, with the brand used.
        analyticsEvent.trackSearchInitiated(currentProductSource, keyword, sortType, productName, brand)
        val pagingData = searchUseCase.search(
            keyword,
            productPageSize,
            productName,
            currentProductSource,
            brand
        ) { categories -> showCategoryFilters(categories) }.cachedIn(scopeHolder.scope)
        return pagingData
    }

    override fun onSolutionMessageClick(productModel: ProductModel) {
        analyticsEvent.trackNotifyBackInStockClicked(productModel)
    }

    override fun onCategoryClick(categoryFilter: CategoryFilter) {
        val brandName = categoryFilter.categoryName
        val filteredPagingData = searchResults(currentKeyword, brandName)
        pagingJob?.cancel()
        pagingJob = scopeHolder.scope.launch {
            // Set inside the job so the loading state is shown just before the filtered pages
            // start arriving.
            productsState.update { ProductsState.LoadingProductsState }
            filteredPagingData.collectLatest { pagingData ->
                pagingPresenter.collectFrom(pagingData)
            }
        }
        objectUriDispatcher.update { state ->
            if (state is SearchUiState.SearchResult) {
                // Only the clicked name is enabled; for chips A, B and C, clicking B gives
                // disabled, enabled, disabled. selectedCategoryFilter changes only when a chip
                // name matches.
                val filters = state.categoryFilter.map { filter ->
                    if (filter.categoryName == brandName) {
                        selectedCategoryFilter = brandName
                        filter.copy(isEnabled = true)
                    } else {
                        filter.copy(isEnabled = false)
                    }
                }
                state.copy(
                    products = filteredPagingData,
                    categoryFilter = filters
                )
            } else {
                state
            }
        }
    }

    fun onKeywordSelected(keyword: String) {
        // Runs in the view model scope, so searches started from item, chip and bar callbacks all
        // follow the same path.
        scopeHolder.scope.launch {
            createProductState(keyword)
            // Reset once the keyword is saved and the results state is set, before any page has
            // loaded.
            searchBarState.initialized = false
        }
    }

    override fun onSortSelected(source: ProductSource) {
        // Changes only the source of later searches; results already shown are not reloaded.
        currentProductSource = source
    }
}

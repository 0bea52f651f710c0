/*
 * Turns typed and submitted search text into one shared results stream and hands the screen its
 * callbacks through a SearchUiState. Typed text in queryInput goes through debounce(250L) and
 * transformLatest into a SuggestionsLoader. Submitted text in submittedQuery goes through
 * FilteredQueryFlow into SearchResultsFlow. Both outputs merge into searchResults, which starts
 * from InitialResults. Text and voice input both reach submitSearch, and each caller sets
 * searchSource first.
 */
package bazaar.tech.com.catalog.ui.search.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import catalogsearch.SearchUseCase

import java.util.HashMap

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow

import basket.AddOrUpdateBasketItemUseCase
import basket.RemoveBasketUseCase

import searchstate.FilteredQueryFlow
import searchstate.QueryInputFlow
import searchstate.SearchResultsFlow
import searchstate.SearchUiState
import searchstate.SuggestionsLoader

import products.SaveProductModelInRepositoryUseCase

import remoteconfig.RemoteConfig

import dispatchers.DispatcherProvider

import searchdata.BrandRepository
import searchdata.CategoryRepository
import searchdata.ProductDetailsUseCase
import searchdata.ProductRepository

import tracking.AnalyticsTracker

import flowext.FlowOperators

import searchresults.InitialResults

class SearchScreenViewModel(
    val productRepository: ProductRepository,
    val productDetailsUseCase: ProductDetailsUseCase,
    val categoryRepository: CategoryRepository,
    val brandRepository: BrandRepository,
    val searchUseCase: SearchUseCase,
    val analytics: AnalyticsTracker,
    val saveProductModelInRepositoryUseCase: SaveProductModelInRepositoryUseCase,
    val addOrUpdateBasketItemUseCase: AddOrUpdateBasketItemUseCase,
    val removeBasketUseCase: RemoveBasketUseCase,
    val dispatcherProvider: DispatcherProvider,
    remoteConfig: RemoteConfig,
) : ViewModel() {
    val queryInput = MutableStateFlow("")
    val submittedQuery = MutableStateFlow("")
    /**
     * Set to true only for the span of submitSearch, around the two query writes and the
     * suggestion hide.
     */
    var isSuppressingUpdates: Boolean = false
    /**
     * Written only by the onPendingQueryChanged callback.
     */
    var pendingQuery: String = ""
    /**
     * Holds "text_search" or "voice_search" for the latest submit and stays empty until the first
     * submit.
     */
    var searchSource: String = ""
    val pageSize = 15
    /**
     * Read once at construction, so a later remote config change does not reach this view model.
     */
    val isPercentageDiscount = remoteConfig.getDiscountType() == "percentage_discount"
    val searchResults: StateFlow<*>
    val uiState: SearchUiState

    init {
        // Shows whichever query flow emitted last and starts from an empty string.
        // WhileSubscribed(5000L) keeps the upstream running for five seconds after the last
        // collector leaves, so a short gap such as a rotation does not restart it.
        val queryFlow = FlowOperators.stateIn(
            FlowOperators.merge(
                queryInput,
                submittedQuery,
            ),
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            "",
        )
        val submittedQueryFlow = FilteredQueryFlow(submittedQuery, 0)
        // Search results and suggestions share one state. The value that arrived most recently
        // from either source wins.
        searchResults = FlowOperators.stateIn(
            FlowOperators.merge(
                SearchResultsFlow(submittedQueryFlow, this),
                FlowOperators.transformLatest(
                    FlowOperators.debounce(QueryInputFlow(queryInput, this), 250L),
                    SuggestionsLoader(this, null)
                ),
            ),
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            InitialResults,
        )
        val isVoiceSearchEnabled = remoteConfig.config.getBoolean("is_product_voice_search_enabled")
        // Voice search availability is reported once, when the screen model is created
        if (isVoiceSearchEnabled) {
            analytics.client.logEvent(analytics.voiceSearchEnabledEvent, HashMap<String, Any>())
        }
        // Every tracking callback logs its event with an empty parameter map.
        uiState = SearchUiState(
            queryFlow = queryFlow,
            onQueryInputChange = { query ->
                queryInput.value = query
            },
            clearQueries = {
                submittedQuery.value = ""
                queryInput.value = ""
            },
            onSearchInputSubmit = {
                searchSource = "text_search"
                submitSearch(queryInput.value)
            },
            trackSearchOpened = {
                analytics.client.logEvent(analytics.searchOpenedEvent, HashMap<String, Any>())
            },
            onPendingQueryChanged = {
                pendingQuery = it
            },
            isVoiceSearchEnabled = isVoiceSearchEnabled,
            trackVoiceSearchOpened = {
                analytics.client.logEvent(analytics.voiceSearchOpenedEvent, HashMap<String, Any>())
            },
            trackVoiceSearch = {
                analytics.client.logEvent(analytics.voiceSearchEvent, HashMap<String, Any>())
            },
            trackVoiceSearchResult = {
                analytics.client.logEvent(analytics.voiceSearchResultEvent, HashMap<String, Any>())
            },
            onVoiceSearchResult = { result ->
                searchSource = "voice_search"
                submitSearch(result)
            },
        )
    }

    fun submitSearch(keyword: String) {
        isSuppressingUpdates = true
        // Writing queryInput as well keeps the field in step with a keyword that came from voice,
        // not from typing.
        queryInput.value = keyword
        submittedQuery.value = keyword
        // Suggestions are hidden after every submit, whether it came from text or voice.
        uiState.showSuggestions = false
        isSuppressingUpdates = false
    }
}

/*
 * Turns a typed search query into the state of a brand list screen and logs each query to
 * analytics. onQueryChanged stores the query in searchQueryState, and brands runs a repository
 * search for every new value and maps the returned entities to UI models. Collectors see Initial
 * until the first search result arrives.
 */
package bazaar.tech.com.catalog.ui.brands.viewmodel

import analytics.AnalyticsTracker
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import brand.BrandRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class AllBrandsListViewModel(
    application: Application,
    private val brandRepository: BrandRepository,
    private val analyticsTracker: AnalyticsTracker
) : AndroidViewModel(application) {

    val searchQueryState: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * flatMapLatest cancels the search for an older query once a newer one arrives, so a slow
     * result for an old query never replaces a newer list.
     */
    val brands: StateFlow<AllBrandsListState> =
        searchQueryState.flatMapLatest { query ->
            brandRepository.searchBrands(query)
        }.map {
            AllBrandsListState.Loaded(it.map { brandEntity -> BrandUiModel.toUi(brandEntity) })
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), AllBrandsListState.Initial)

    fun onQueryChanged(query: String) {
        searchQueryState.update { query }
        val attributes = hashMapOf<String, Any>()
        attributes["BrandName"] = query
        attributes["brand_click_source"] = "SAB_BRANDS_SCREEN"

        analyticsTracker.eventLogger.logEvent("on_brand_search", attributes)
    }


}

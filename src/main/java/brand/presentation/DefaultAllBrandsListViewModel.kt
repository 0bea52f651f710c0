/*
 * Drives the all-brands screen from a search query. Each new query replaces the previous
 * repository search, and each list it emits is mapped to Empty or Success. The result is shared as
 * a state flow that starts at Loading. Query changes, item clicks and scrolling are reported to
 * the brand event tracker.
 */
package brand.presentation

import brand.mapper.mapToItems
import brand.ui2.AllBrandListUiModel
import brand.ui2.BrandItemUiModel
import brand.ui2.OnBrandClicked
import app.products.presentation.BrandItem
import app.network.ActionWithArgs
import app.brand2.BrandSearchRepository
import app.brand2.GetAllBrandsParams
import app.tracking.BrandEventTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class DefaultAllBrandsListViewModel(
    private val brandRepository: BrandSearchRepository,
    private val brandActions: BrandEventTracker
) : AllBrandsListViewModel() {
    /**
     * The first search runs with this initial query as soon as the state gets a subscriber.
     */
    private val queryState = MutableStateFlow("")
    /**
     * flatMapLatest cancels the running search when the query changes, so an old query's results
     * never reach the state. WhileSubscribed stops the search when the last subscriber leaves and
     * restarts it on the next one, while the last state is kept.
     */
    private val uiState = queryState.flatMapLatest {
        flow {
            brandRepository.searchBrands(GetAllBrandsParams(it))
                .apply { emitAll(this) }
        }
    }.map { list ->
        when {
            list.isEmpty() -> AllBrandsUiState.Empty
            else -> AllBrandsUiState.Success(
                allBrandListUiModel = AllBrandListUiModel(
                    brands = list.mapToItems(),
                    onBrandClicked = OnBrandClicked(ActionWithArgs { params ->
                        val item = params.brand
                        // The position comes from the click params, not from the list being mapped
                        // here.
                        brandActions.trackBrandClick(
                            BrandItem(
                                id = item.id,
                                title = item.name,
                                position = params.position,
                                isPromoApplied = item.isPromoApplied
                            )
                        )
                    })
                )
            )
        }
    }.stateIn(
        started = SharingStarted.WhileSubscribed(),
        scope = scopeHolder.scope,
        initialValue = AllBrandsUiState.Loading
    )

    /**
     * The search is tracked on every call, but an equal value does not change the StateFlow, so no
     * new search starts.
     */
    override fun updateQuery(query: String) {
        queryState.value = query
        brandActions.trackBrandSearch(query)
    }

    override fun getUiState() = uiState
    override fun getQuery() = queryState

    override fun onBrandsSelected(
        firstVisibleIndex: Int,
        visibleItemsCount: Int,
        allBrands: List<BrandItemUiModel>
    ) {
        brandActions.trackAllBrandsScrolled(firstVisibleIndex, visibleItemsCount, allBrands)
    }

}

/*
 * Turns a search keyword into a paged stream of products. The Pager's factory builds a fresh
 * SearchPagingSource whenever paging starts or is invalidated. Each load passes a page number to
 * makeApiCall, which reads the session and the first stored zone, calls matchProduct and returns
 * only the result group typed "EXACT". On the first page of an "All" search, the response's
 * sub-categories also go to the caller through the filters callback. Every successful call reports
 * counts to the tracker.
 */
package search.data


import util.orZero

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState

import address.AddressRepository

import app.api.SessionStore
import app.search.ProductSearchService
import app.search.tracking.SearchTracker

import com.tech.bazaar.shared.catalog.product.data.model.PagingModel
import com.tech.bazaar.shared.catalog.product.data.model.ProductRequestModel
import com.tech.bazaar.shared.catalog.product.data.model.ProductSearchModel
import com.tech.bazaar.shared.search.data.model.SearchResponseDataModel
import kotlinx.coroutines.flow.first

import kotlinx.coroutines.flow.Flow

import network.connectivity.ApiResult

import app.search.model.SearchCategories

class DefaultProductSearchRepository(
    private val api: ProductSearchService,
    private val locationRepository: AddressRepository,
    private val pageStore: SessionStore,
    private val analytics: SearchTracker,
) : ProductSearchRepository {

    /**
     * Keys are page numbers starting at 0. Once more than 500 items are held, Paging drops distant
     * pages and refetches them by key when the user scrolls back. initialLoadSize is twice
     * pageSize, but load sends the pageSize field as the request size, so the first fetch still
     * covers one page.
     */
    override fun search(
        query: String,
        searchSource: String,
        pageSize: Int,
        type:String,
        filters: (List<SearchCategories>) -> Unit,
    ): Flow<PagingData<ProductSearchModel>> = Pager(
        config = PagingConfig(
            pageSize = pageSize,
            initialLoadSize = pageSize * 2,
            maxSize = 500
        ),
        pagingSourceFactory = {
            SearchPagingSource(
                api = api,
                pageStore = pageStore,
                zoneRepository = locationRepository,
                keyword = query,
                pageSize = pageSize,
                searchSource = searchSource,
                onCategories = filters,
                filter = type,
                analytics = analytics
            )
        }
    ).flow

    class SearchPagingSource(
        private val api: ProductSearchService,
        private val pageStore: SessionStore,
        private val zoneRepository: AddressRepository,
        private val analytics: SearchTracker,
        private val keyword: String,
        private val pageSize: Int,
        private val searchSource: String,
        private val onCategories: (List<SearchCategories>) -> Unit,
        private val filter: String
    ) : PagingSource<Int, ProductSearchModel>() {

        /**
         * Returns the page that holds the anchor item position, since keys are page numbers.
         */
        override fun getRefreshKey(state: PagingState<Int, ProductSearchModel>): Int? =
            state.anchorPosition?.let { anchor ->
                state.closestPageToPosition(anchor)?.let { it.prevKey?.plus(1) ?: it.nextKey?.minus(1) }
            }

        /**
         * Shared by every load of this source and refilled only on page 0 of an "All" search.
         * Later pages report the count left from that load, and other filters report 0.
         */
        private val categories=ArrayList<SearchCategories>()

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProductSearchModel> {
            val page = params.key ?: 0

            // A Failure without an exception becomes a Throwable with an empty message, so Paging
            // still receives an error.
            return when (val res = makeApiCall(page)) {

                is ApiResult.Success -> {
                    // A null body (no zone or no EXACT group) becomes an empty last
                    // page, not an error.
                    val data = res.data?.products ?: emptyList()
                    val hasMore = res.data?.hasMore ?: false
                    // Example: page 0 with hasMore true gives prevKey null and nextKey 1. Page 3
                    // with hasMore false gives prevKey 2 and nextKey null, which ends appending.
                    val nextKey = if (hasMore) page + 1 else null
                    val prevKey = if (page > 0) page - 1 else null
                    LoadResult.Page(
                        data = data,
                        prevKey = prevKey,
                        nextKey = nextKey
                    )
                }

                is ApiResult.Failure -> LoadResult.Error(res.exception ?: Throwable(""))
            }
        }

        suspend fun makeApiCall(page: Int): ApiResult<SearchResponseDataModel?> {
            val user = pageStore.get()

            // Only the first value of the stored zone flow is used. With no zone the call stops
            // here and skips both the request and analytics.
            val zone = zoneRepository.getLocalDataSource().first()
                ?: return ApiResult.Success(null)

            // Missing session fields fall back to empty strings and an empty list, so a search
            // still runs without a stored user.
            val request = ProductRequestModel(
                paginationDetails = PagingModel(
                    page = page,
                    size = pageSize,
                    searchKey = keyword
                ),
                zoneInfo = zone,
                customerChannel = user?.customerChannel ?: "",
                partnerChannels = user?.partnerChannels ?: emptyList(),
                storeType = user?.storeType ?: "",
                categoryFilter = filter
            )

            // A failed match is passed on, so load reports it as LoadResult.Error.
            val success = when (val result = api.matchProduct(request)) {
                is ApiResult.Success -> result
                is ApiResult.Failure -> return result
            }
            val response = success.data

            // Only the first "EXACT" group is kept. Its products feed the analytics counts, and
            // the group itself becomes the page data.
            val product = response.results.firstOrNull { it.type == "EXACT" }
            val result = product?.products ?: emptyList()
            // First value of that response header, or an empty string when the header is absent.
            val sessionId = success.info.headers["BZ-Remote-Source-Id"]?.firstOrNull().orEmpty()
            if (page <= 0&&filter=="All") {
                categories.clear()
                categories.addAll(response.categories.map {
                    SearchCategories(
                        it.subCategory,
                        it.subCategory == response.filteredCategory
                    )
                })

                // distinctBy keeps the first entry for each name, so a repeated sub-category keeps
                // the selected flag of its first occurrence.
                onCategories(categories.distinctBy {it.categoryName })
            }
            analytics.trackSearchFilterClicked(result.size, filter)
            // Runs on every successful match, empty pages included. The last argument counts
            // products whose availableStock is exactly 0.
            analytics.trackSearchResultSuccess(
                keyword,
                result.size,
                page,
                searchSource,
                pageSize,
                sessionId,
                filter,
                categories.size.orZero(),
                result.count { it.availableStock == 0L }.orZero()
            )
            return ApiResult.Success(product)
        }

    }

}

/*
 * Pages the products of one category for the Paging library, using zero-based page numbers of 15
 * items as keys. load asks makeApiCallWithCoreCategory for a page; that call reads the user from
 * zoneProvider and the first zone emitted by dispatcherProvider's local data source, then calls
 * repository.getProducts with the category, sellers, brands and sort key. A page shorter than
 * pageSize ends forward paging, and page 0 has no previous key.
 */
package catalog.product.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import address.AddressRepository
import app.api.BazaarApi
import app.api.SessionStore
import com.tech.bazaar.shared.catalog.product.data.model.PagingModel
import com.tech.bazaar.shared.catalog.product.data.model.ProductRequestModelV2
import com.tech.bazaar.shared.catalog.product.data.model.ProductSearchModel
import network.connectivity.ApiResult
import kotlinx.coroutines.flow.firstOrNull

class ProductsByCategoryPagingSource(
    private val repository: BazaarApi,
    private val zoneProvider: SessionStore,
    private val dispatcherProvider: AddressRepository,
    private val categoryId : String,
    private val sellerIds : List<String> ,
    private val sortKey : String ,
    private val brandsList : List<String>
) : PagingSource<Int, ProductSearchModel>() {

    override fun getRefreshKey(state: PagingState<Int, ProductSearchModel>): Int? {
        // The anchor is an item position; a refresh restarts from the page closest to it, since load
        // treats keys as page numbers.
        return state.anchorPosition?.let { anchor ->
            val closest = state.closestPageToPosition(anchor)
            closest?.prevKey?.plus(1) ?: closest?.nextKey?.minus(1)
        }
    }

    /**
     * Sent to the server as the page size and compared with each result's size to decide whether
     * another page follows.
     */
    private val pageSize = 15

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProductSearchModel> {
        // The first load has no key, so it begins at page 0.
        val pageNumber = params.key ?: 0 // Start with page 0 if key is null
        val response = makeApiCallWithCoreCategory(pageNumber)

        return when (response) {
            is ApiResult.Success -> {
                val productsData = response.data
                // With page 2, 15 items give nextKey 3 and 9 items give null; a last page of
                // exactly 15 items costs one more load that returns fewer and stops.
                val nextKey = if (productsData.size < pageSize) null else pageNumber + 1
                val prevKey = if (pageNumber > 0) pageNumber -1 else null
                LoadResult.Page(productsData, prevKey,  nextKey)
            }

            is ApiResult.Failure -> {
                // A failure without an exception, such as a missing user or zone, is still
                // reported to Paging as an error.
                LoadResult.Error(response.exception ?: Throwable(""))
            }
        }
    }

    private suspend fun makeApiCallWithCoreCategory(pageNumber: Int): ApiResult<List<ProductSearchModel>> {
            // With no user or no zone no request is made; the failure carries no exception.
            val user = zoneProvider.get() ?: return ApiResult.Failure(null)

            // Only the first emission is used; a flow that completes without emitting also counts
            // as a missing zone.
            val zone = dispatcherProvider.getLocalDataSource().firstOrNull() ?: return ApiResult.Failure(null)
            val cityId = zone.cityId
            val ucid = zone.ucId
        return repository.getProducts(
                categoryId, ProductRequestModelV2(
                    "CUSTOMER_APP", cityId, PagingModel(
                        page = pageNumber,
                        size = pageSize
                    ), "", user.storeType, ucid, brandsList,
                    sellerIds, user.partnerChannels, null
                ), sortKey
            )
    }
}

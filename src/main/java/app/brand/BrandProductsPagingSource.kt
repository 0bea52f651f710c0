/*
 * Loads a brand's products page by page for Paging. Each load reads the session user and the first
 * selected address, builds a 15-item request with zone and user channel details, and calls
 * getBrands. A successful page is first given to the store as brand–category pairs, then mapped to
 * product models through the product repository. Keys are zero-based page numbers, so neighbouring
 * pages are one key apart.
 */
package app.brand

import androidx.paging.PagingSource
import androidx.paging.PagingState
import network.connectivity.ApiResult
import app.api.BazaarApi
import app.analytics6.ProductSource
import app.api.SessionStore
import address.AddressRepository
import app.brand.model.BrandCategoryModel
import app.product.model.ProductModel
import basket.usecase.ProductRepository
import com.tech.bazaar.shared.address.domain.model.ZoneInfoModel
import com.tech.bazaar.shared.brand.data.model.BrandsRequestModel
import com.tech.bazaar.shared.catalog.product.data.model.PagingModel
import com.tech.bazaar.shared.catalog.product.data.model.ProductSearchModel
import kotlinx.coroutines.flow.first

class BrandProductsPagingSource(
    private val brandRemote: BazaarApi,
    private val productSource: ProductSource,
    private val brandId : String,
    private val userProvider: SessionStore,
    private val addressProvider: AddressRepository,
    private val store: BrandProductsStore,
    private val categoryId: String,
    private val mapper : ProductRepository,
) : PagingSource<Int, ProductModel>() {

    /**
     * Refresh restarts from the page closest to the anchor position, since load treats keys as
     * page numbers.
     */
    override fun getRefreshKey(state: PagingState<Int, ProductModel>): Int? {
        // With no anchor, because nothing is shown yet, this returns null and Paging falls back to
        // its initial key, which load reads as page 0.
        return state.anchorPosition?.let { anchor ->
            val closest = state.closestPageToPosition(anchor)
            // Example: if the closest page has prevKey 2 and nextKey 4, it is page 3. On the first
            // page prevKey is null, so nextKey 1 minus one gives 0.
            closest?.prevKey?.plus(1) ?: closest?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProductModel> {
        val page = params.key ?: 0
        // A missing user or no selected address ends the load with an Error, and no request is
        // sent.
        val user = userProvider.get() ?: return LoadResult.Error(Throwable("User is null"))
        val address =
            addressProvider.getSelectedAddressFlow().first()
                ?: return LoadResult.Error(Throwable("Address is null"))
        val pageResult = PagingModel(
            page = page,
            size = 15
        )
        val zoneInfo = ZoneInfoModel(
            zoneId = address.zoneId,
            townId = address.townId,
            ucId = address.ucId,
            cityId = address.cityId,
        )
        val request = BrandsRequestModel(
            paginationDetails = pageResult,
            zoneInfo = zoneInfo,
            partnerChannels = user.partnerChannels,
            categoryId = categoryId,
            storeType = user.storeType,
            customerChannel = user.customerChannel,
        )
        return when (val result = brandRemote.getBrands(
           brandId,
           request
        )) {
            is ApiResult.Success<*> -> {
                val items = (result.data as List<ProductSearchModel>)
                // Brand name and image are left empty here. saveProducts fills them from the brand
                // lookup and drops pairs it finds no brand for.
                store.saveProducts(items.map {
                    BrandCategoryModel(
                        brandId = it.brandId,
                        brandName = "",
                        categoryId = it.categoryId,
                        categoryName = it.categoryName,
                        brandImageUrl = ""
                    )

                })
                val productCache = mapper.fetchProductIds(productSource, items, null)
                // This counts the mapped products, so fewer than 15 ends paging. Example: 9 items
                // on page 2 give nextKey null and prevKey 1.
                val endOfPaginationReached = productCache.size < 15
                LoadResult.Page(
                    data = productCache,
                    nextKey = if (endOfPaginationReached) null else page + 1,
                    prevKey = if (page > 0) page - 1 else null
                )
            }

            is ApiResult.Failure -> LoadResult.Error(result.exception ?: Throwable(""))
        }
    }
}

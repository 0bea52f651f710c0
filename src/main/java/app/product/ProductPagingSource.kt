/*
 * Pages product details for a fixed list of ids by splitting them into batches of 25 and using
 * each batch index as the page key. Each load fetches one batch's details using the stored session
 * and the first zone emitted by the address repository's local data source. It then passes them
 * through ProductRepository.fetchProductIds and drops items priced at zero or below.
 */
package app.product

import address.AddressRepository
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.analytics6.ProductSource
import app.api.BazaarApi
import app.api.SessionStore
import app.product.model.ProductModel
import basket.usecase.ProductRepository
import com.tech.bazaar.shared.catalog.product.data.model.ProductDetailsRequestModel
import com.tech.bazaar.shared.catalog.product.data.model.ProductSearchModel
import kotlinx.coroutines.flow.firstOrNull
import network.connectivity.ApiResult

class ProductPagingSource(
    private val productSource: ProductSource,
    productIds: List<String>,
    private val productRepository: BazaarApi,
    private val pageBuilder: ProductRepository,
    private val session: SessionStore,
    private val addresses: AddressRepository,
) : PagingSource<Int, ProductModel>() {
    /**
     * For example, 60 ids give batches of 25, 25 and 10, so keys run from 0 to 2.
     */
    private val productIdBatches = productIds.chunked(25)

    /**
     * Returns the batch index of the page closest to the anchor item position.
     */
    override fun getRefreshKey(state: PagingState<Int, ProductModel>): Int? = state.anchorPosition?.let { anchor ->
        state.closestPageToPosition(anchor)?.let { page -> page.prevKey?.plus(1) ?: page.nextKey?.minus(1) }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProductModel> {
        // A null key means the initial load, which starts at the first batch.
        val pageIndex = params.key ?: 0

        if (productIdBatches.isEmpty()) {
            // No pages
            return LoadResult.Page(emptyList(), null, null)
        }

        // Keys stay inside the batch range: page 0 has no previous key and, with 3 batches, page 2
        // has no next key, which ends paging.
        val prevKey = if (pageIndex > 0) pageIndex - 1 else null
        val nextKey = if (pageIndex < productIdBatches.size - 1) pageIndex + 1 else null

        val currentBatch = productIdBatches[pageIndex]

        // A failed fetch ends this load with an error instead of an empty page.
        val currentBatchProducts =
            (getProductDetailsFromProductRepository(currentBatch) ?: return LoadResult.Error(Throwable("")))
                .filter { it.actualPrice > 0.0 }

        return LoadResult.Page(
            data = currentBatchProducts,
            prevKey = prevKey,
            nextKey = nextKey,
        )
    }

    /** The batch's products, asked by their ids for the user's zone, in the batch's order; null when the call fails. */
    private suspend fun getProductDetailsFromProductRepository(currentBatch: List<String>): List<ProductModel>? {
        // Without a session or a zone, no request is made and the load reports an error.
        val user = session.get() ?: return null
        val zone = addresses.getLocalDataSource().firstOrNull() ?: return null
        val response = productRepository.getProductDetails(
            ProductDetailsRequestModel(currentBatch, zone, user.customerChannel, user.partnerChannels, productSource, user.storeType)
        )
        // Ids missing from the returned details map are skipped, so a page can hold fewer than 25
        // items.
        val modifiedProductIds: List<ProductSearchModel> = when (response) {
            is ApiResult.Success -> currentBatch.mapNotNull { response.data.details[it] }
            is ApiResult.Failure -> return null
        }
        return pageBuilder.fetchProductIds(productSource, modifiedProductIds, null)
    }
}

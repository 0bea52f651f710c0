package app.product

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.product.model.ProductModel
import app.product2.BundleRepository
import basket.usecase.ProductRepository
import catalog.ProductSource

class ProductPagingSource(
    private val productSource: ProductSource,
    productIds: List<String>,
    private val productRepository: BundleRepository,
    private val pageBuilder: ProductRepository,
) : PagingSource<Int, ProductModel>() {
    /**
     * Fixed batches of 25 ids, so page N always holds ids 25*N to 25*N+24; 60 ids give batches of
     * 25, 25 and 10.
     */
    private val productIdBatches = productIds.chunked(25)

    /**
     * Returns the anchor item position as the key, though keys here are batch indexes.
     */
    override fun getRefreshKey(state: PagingState<Int, ProductModel>): Int? = state.anchorPosition

    /**
     * Keys are zero-based batch indexes; a null key means the first batch.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProductModel> {
        val pageIndex = params.key ?: 0

        // With no ids there are no batches, so a single empty page with no neighbours ends paging
        // instead of indexing an empty list.
        if (productIdBatches.isEmpty()) {
            // No pages
            return LoadResult.Page(emptyList(), null, null)
        }

        val prevKey = if (pageIndex > 0) pageIndex - 1 else null
        val nextKey = if (pageIndex < productIdBatches.size - 1) pageIndex + 1 else null

        val currentBatch = productIdBatches[pageIndex]

        // Products whose actual price is not above zero are dropped, so a page can hold fewer than
        // 25 items or none.
        val currentBatchProducts =
            getProductDetailsFromProductRepository(currentBatch)
                .filter { it.actualPrice > 0.0 }

        return LoadResult.Page(
            data = currentBatchProducts,
            prevKey = prevKey,
            nextKey = nextKey,
        )
    }

    private suspend fun getProductDetailsFromProductRepository(currentBatch: List<String>): List<ProductModel> {
        // The batch ids go through the bundle step first and the fetch uses the ids it returns,
        // not the raw batch.
        val modifiedProductIds = productRepository.updateBundlesWithItems(currentBatch, productSource)
        return pageBuilder.fetchProductIds(productSource, modifiedProductIds, null)
    }
}

package app.product2

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/**
 * Repository implementation for fetching variant products.
 *
 * Provides the variant products as a paged [Flow].
 */
class ProductRepository(
    private val bundleRepository: BundleRepository,
    private val basketProductRepository: basket.usecase.ProductRepository
) : VariantProductsFetcher {

    /**
     * Returns a paged [Flow] of variant products for the given [productSource] and [productIds].
     */
    override fun fetchVariantProducts(
        productSource: ProductSource,
        productIds: List<String>,
    ): Flow<PagingData<Any>> = Pager(
        config = PagingConfig(pageSize = 25, maxSize = 1000),
        pagingSourceFactory = {
            VariantPagingSourceFactory(
                productSource = productSource,
                hierachyIds = productIds,
                productRepository = this
            )
        }
    ).flow
}

/*
 * Builds the Paging flow for a brand's products. It wires the shared remote, session, address,
 * store and product mapper into a new paging source for each brand and category.
 */
package app.brand

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.api.BazaarApi
import app.analytics6.ProductSource
import app.api.SessionStore
import address.AddressRepository
import app.product.model.ProductModel
import basket.usecase.ProductRepository
import kotlinx.coroutines.flow.Flow

class BrandsPagingRepositoryImpl(
    private val remote: BazaarApi,
    private val userProvider: SessionStore,
    private val addressProvider: AddressRepository,
    private val store: BrandProductsStore,
    private val mapper: ProductRepository
) : BrandPagingRepository {

    override fun getBrandsPaged(
        productSource: ProductSource, brandId: String,
        categoryId : String
    ): Flow<PagingData<ProductModel>> {
        // pageSize 15 matches the page size the source requests. maxSize 5000 lets Paging drop
        // loaded pages once that many items are held. The factory builds a new source on each
        // refresh or invalidation, since Paging cannot reuse an invalidated PagingSource.
        return Pager(
            config = PagingConfig(
                pageSize = 15,
                maxSize = 5000
            ),
            pagingSourceFactory = {
                BrandProductsPagingSource(
                    brandRemote = remote,
                    productSource = productSource,
                    userProvider = userProvider,
                    addressProvider = addressProvider,
                    store = store,
                    brandId = brandId,
                    categoryId = categoryId,
                    mapper = mapper
                )

            }
        ).flow
    }
}

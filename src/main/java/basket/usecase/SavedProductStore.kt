/*
 * Holds one product in a state flow. onProductUpdated overwrites that product, and observeProduct
 * maps each value to the product for the requested id. When the saved product does not match, the
 * product is loaded from the catalogue through a one-item ProductPagingSource. The mapping runs on
 * the IO dispatcher.
 */
package basket.usecase

import address.AddressRepository
import androidx.paging.PagingSource
import app.analytics6.ProductSource
import app.api.BazaarApi
import app.api.SessionStore
import app.product.ProductPagingSource
import app.product.model.ProductModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapLatest

/**
 * The product a screen hands on before opening product details, kept in memory in one slot: the
 * basket and product lists save it, product details reads the product with its id (and later saves
 * of it; no id, as the quick-add sheet asks: the one handed on); one not handed on (a deep link's) is
 * asked of the catalogue by its id.
 */
class SavedProductStore(
    private val api: BazaarApi,
    private val mapper: ProductRepository,
    private val session: SessionStore,
    private val addresses: AddressRepository,
) : ProductUpdateListener, ProductStore {

    /**
     * Starts as null, so an empty id observed before any save emits null.
     */
    private val product = MutableStateFlow<ProductModel?>(null)

    override fun onProductUpdated(product: ProductModel) {
        // StateFlow drops a value equal to the current one, so saving an equal product emits
        // nothing new.
        this.product.value = product
    }

    /**
     * mapLatest cancels an unfinished catalogue load when a new product is saved. For example,
     * with "A" saved and "B" requested, B is loaded. A load result that is not a Page, such as an
     * error, yields null.
     */
    override fun observeProduct(variantId: String): Flow<ProductModel?> = product.mapLatest { saved ->
        saved?.takeIf { variantId.isEmpty() || it.variantId == variantId } ?: variantId.takeIf { it.isNotEmpty() }?.let {
            (ProductPagingSource(ProductSource.PRODUCT, listOf(it), api, mapper, session, addresses)
                .load(PagingSource.LoadParams.Refresh(null, 1, false)) as? PagingSource.LoadResult.Page)?.data?.firstOrNull()
        }
    }.flowOn(Dispatchers.IO)
}

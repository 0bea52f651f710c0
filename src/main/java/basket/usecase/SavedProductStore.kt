package basket.usecase

import app.product.model.ProductModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The product a screen hands on before opening product details, kept in memory in one slot: the
 * basket and product lists save it, product details reads the product last handed on (and later
 * saves of it).
 */
class SavedProductStore : ProductUpdateListener, ProductStore {

    private val product = MutableStateFlow<ProductModel?>(null)

    override fun onProductUpdated(product: ProductModel) {
        this.product.value = product
    }

    override fun observeProduct(variantId: String): Flow<ProductModel?> = product
}

/*
 * Builds a flow that recomputes the given products each time the repository's basket items flow
 * emits.
 */
package basket.usecase

import app.basket.repository.BasketRepository
import app.product.model.ProductModel
import app.product2.BundleRepository
import kotlinx.coroutines.flow.Flow

class BasketSynchronizationUseCase(
     val basketStore: BundleRepository,
     val productRepository: BasketRepository
) : BasketMapper {


    override fun toBasketItems(products: List<ProductModel>
    ): Flow<List<ProductModel>> {
        return SynchronizedBasketFlow(
            upstream = productRepository.getBasketItemsFlow(),
            synchronizer = this,
            products = products
        )
    }
}

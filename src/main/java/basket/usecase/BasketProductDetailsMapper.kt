/*
 * Keeps every field of the looked-up product except privateQuantity, which is replaced on each
 * basket emission. For example, a row with quantity 3 gives 3, and a missing row or a null
 * quantity gives 0.
 */
package basket.usecase

import app.basket.repository.BasketRepository
import app.product.model.ProductModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The product as the basket holds it: emits again, with the basket's quantity for its variant
 * (0 when it is not in the basket), whenever that basket row changes.
 */
class BasketProductDetailsMapper(private val basketRepository: BasketRepository) : ProductDetailsMapper {
    override fun toDetailsFlow(product: ProductModel): Flow<ProductModel> =
        basketRepository.getBasketCountFlowFor(product.variantId).map { item ->
            product.copy(privateQuantity = item?.quantity?.toInt() ?: 0)
        }
}

package app.basket

import app.basket.repository.BasketRepository
import app.product.model.ProductModel
import converter.toProduct
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull

class DefaultGetProductModelFromBasketUseCase(
    private val repository: BasketRepository,
) : ProductModelSource {

    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override fun observeProduct(variantId: String): Flow<ProductModel> {
        // Null items are skipped. Other items are mapped with a brand discount whose strings are
        // empty, whose flag is false and whose numbers are zero, using the AMOUNT unit.
        return repository.getBasketCountFlowFor(variantId)
            .mapNotNull { item -> item?.toProduct(null) }
            .flowOn(dispatcher)
    }

}

package app.basket

import app.basket.repository.BasketRepository
import app.catalog.mapper.toCatalogItem
import app.product.model.BrandDiscountModel
import app.product.model.DiscountUnit
import app.product.model.ProductModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultGetProductModelFromBasketUseCase(
    private val repository: BasketRepository,
) : ProductModelSource {

    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override fun execute(variantId: String): Flow<ProductModel?> {
        // Null items stay null. Other items are mapped with a brand discount whose strings are
        // empty, whose flag is false and whose numbers are zero, using the AMOUNT unit.
        return repository.getBasketCountFlowFor(variantId)
            .map { item ->
                item?.toCatalogItem(
                    BrandDiscountModel("", "", false, 0.0, 0.0, 0.0, DiscountUnit.AMOUNT, "")
                )
            }
            .flowOn(dispatcher)
    }

}

package app.injection

import app.basket.repository.BasketRepository
import app.order.repository.OrderRepository
import basket.usecase.ProductRepository
import basket.usecase.UpdateItemQuantityUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The constructor takes its arguments by position, so the basket, order and product repositories
 * must stay in this order.
 */
class InvoiceDefinition : (Scope, ParametersHolder) -> UpdateItemQuantityUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UpdateItemQuantityUseCase {
        return UpdateItemQuantityUseCase(
            scope.get<BasketRepository>(),
            scope.get<OrderRepository>(),
            scope.get<ProductRepository>(),
        )
    }
}

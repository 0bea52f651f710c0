package app.injection

import app.basket.repository.BasketRepository
import app.di2.AppComponent
import basket.usecase.ProductRepository
import basket.usecase.UpdateItemQuantityUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The constructor takes its arguments by position, so the daily availed queries, basket and product repositories
 * must stay in this order.
 */
class InvoiceDefinition : (Scope, ParametersHolder) -> UpdateItemQuantityUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UpdateItemQuantityUseCase {
        return UpdateItemQuantityUseCase(
            scope.get<AppComponent>().dailyAvailedProductQueries,
            scope.get<BasketRepository>(),
            scope.get<ProductRepository>(),
        )
    }
}

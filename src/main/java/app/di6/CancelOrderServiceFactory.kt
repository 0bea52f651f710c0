/*
 * Supplies a ProductMappingUseCase to Koin as a definition function that receives the current
 * scope and parameters.
 */
package app.di6

import basket.usecase.ProductMappingUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CancelOrderServiceFactory: Function2<Scope, ParametersHolder, ProductMappingUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ProductMappingUseCase {
        // Each argument is resolved by type from the scope, so all three must be registered there.
        return ProductMappingUseCase(
            brandDiscounts = p1.get(),
            promotionRepository = p1.get(),
            brandRepository = p1.get()
        )
    }
}

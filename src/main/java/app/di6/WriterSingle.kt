/*
 * Koin definition lambda building a BasketProductDetailsMapper from one scope lookup typed by its
 * constructor parameter, without consulting the parameters holder.
 */
package app.di6

import basket.usecase.BasketProductDetailsMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the product details mapper (ProductDetailsMapper) on the basket repository.
 */
class WriterSingle : (Scope, ParametersHolder) -> BasketProductDetailsMapper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BasketProductDetailsMapper =
        BasketProductDetailsMapper(scope.get())
}

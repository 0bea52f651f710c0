/*
 * Koin factory function that creates a BasketItemsMapper whose only dependency, BasketAnalytics,
 * is resolved from the scope it is invoked in.
 */
package app.di4

import basket.analytics.BasketAnalytics
import basket.ui.BasketItemsMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PresenterDefinition : (Scope, ParametersHolder) -> BasketItemsMapper {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): BasketItemsMapper = BasketItemsMapper(scope.get<BasketAnalytics>())
}

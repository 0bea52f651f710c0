/*
 * Koin definition that builds CombinedProductActions from the EventTracker in scope and ignores
 * any passed parameters.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import product.CombinedProductActions
import tracking.EventTracker

class OrderFactory : (Scope, ParametersHolder) -> CombinedProductActions {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CombinedProductActions {
        val analyticsTracker = scope.get<EventTracker>()
        return CombinedProductActions(analyticsTracker)
    }
}

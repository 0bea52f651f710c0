/*
 * Koin factory lambda that wraps the scope's AnalyticsTracker in a ProductActionsForwarder. Each
 * invoke constructs a new instance and ignores the parameters.
 */
package app.injection

import analytics6.AnalyticsTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import product.ProductActionsForwarder

class PromoDefinition : (Scope, ParametersHolder) -> ProductActionsForwarder {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProductActionsForwarder {
        return ProductActionsForwarder(
            analyticsTracker = scope.get<AnalyticsTracker>(),
        )
    }
}

/*
 * Koin factory lambda that builds a ProductActionsImpl from the scope's AnalyticsTracker. It
 * ignores the parameters holder, so arguments passed at lookup have no effect.
 */
package app.injection

import analytics6.AnalyticsTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import product.ProductActionsImpl

class NotificationDefinition : (Scope, ParametersHolder) -> ProductActionsImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProductActionsImpl {
        return ProductActionsImpl(scope.get<AnalyticsTracker>())
    }
}

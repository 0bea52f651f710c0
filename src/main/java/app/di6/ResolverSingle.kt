/*
 * Koin definition lambda building a ProductAnalyticsTracker from the single dependency its
 * constructor needs, resolved from the scope by type; the parameters holder adds nothing.
 */
package app.di6

import app.analytics4.ProductAnalyticsTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the product analytics tracker (ProductAnalyticsListener) on the app's AnalyticsTracker.
 */
class ResolverSingle : (Scope, ParametersHolder) -> ProductAnalyticsTracker {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProductAnalyticsTracker =
        ProductAnalyticsTracker(scope.get())
}

/*
 * Koin definition lambda that builds CompositeCategoryAnalytics from one dependency resolved from
 * the scope by its constructor parameter's type, taking nothing from the parameters holder.
 */
package app.di6

import app.analytics6.CompositeCategoryAnalytics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the category analytics (CategoryAnalytics) on the app's AnalyticsTracker.
 */
class FilterSingle : (Scope, ParametersHolder) -> CompositeCategoryAnalytics {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CompositeCategoryAnalytics =
        CompositeCategoryAnalytics(scope.get())
}

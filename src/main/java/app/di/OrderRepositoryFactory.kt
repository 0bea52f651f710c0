/*
 * Koin definition that wraps the scope's analytics6 AnalyticsTracker in a BrandEventTrackerImpl.
 * Passed parameters are not used.
 */
package app.di

import app.tracking.BrandEventTrackerImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import analytics6.AnalyticsTracker

internal class OrderRepositoryFactory : (Scope, ParametersHolder) -> BrandEventTrackerImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BrandEventTrackerImpl {
        val analyticsTracker = scope.get<AnalyticsTracker>()
        return BrandEventTrackerImpl(analyticsTracker)
    }
}

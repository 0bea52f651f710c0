package app.di

import app.tracking.BrandEventTrackerImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import tracking.EventTracker

/**
 * Resolves the shared event tracker and wraps it; caller parameters are not used.
 */
class OrderRepositoryFactory : (Scope, ParametersHolder) -> BrandEventTrackerImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BrandEventTrackerImpl {
        val analyticsTracker = scope.get<EventTracker>()
        return BrandEventTrackerImpl(analyticsTracker)
    }
}

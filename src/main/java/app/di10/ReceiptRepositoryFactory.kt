/*
 * A Koin factory function that resolves the analytics6 AnalyticsTracker, not the analytics
 * package's tracker, and wraps it in a new BrandHolderRepository on each call.
 */
package app.di10

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import repository.BrandHolderRepository
import analytics6.AnalyticsTracker

class ReceiptRepositoryFactory : Function2<Scope, ParametersHolder, BrandHolderRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BrandHolderRepository {
        val analyticsTracker = scope.get<AnalyticsTracker>()
        return BrandHolderRepository(analyticsTracker)
    }
}

/*
 * Koin definition that builds a ProfileAnalyticsTracker around the scope's AnalyticsTracker and
 * ignores any parameters passed with the request.
 */
package app.di.factory

import analytics.profile.ProfileAnalyticsTracker
import analytics6.AnalyticsTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PresenterFactory : (Scope, ParametersHolder) -> ProfileAnalyticsTracker {
    override fun invoke(scope: Scope, params: ParametersHolder): ProfileAnalyticsTracker =
        ProfileAnalyticsTracker(
            analytics = scope.get<AnalyticsTracker>(),
        )
}

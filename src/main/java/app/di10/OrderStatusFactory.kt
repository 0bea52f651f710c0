/*
 * A Koin factory function that builds a BasketViewModel from the location-permission events and
 * the store resolved in the given scope. Resolution throws if either is undeclared.
 */
package app.di10

import app.navhost.BasketViewModel
import app.location.analytics.LocationPermissionEvents
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.store2.Store

class OrderStatusFactory : Function2<Scope, ParametersHolder, BasketViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BasketViewModel {
        return BasketViewModel(
            scope.get<LocationPermissionEvents>(),
            scope.get<Store>()
        )
    }
}

/*
 * A Koin definition lambda written as a class. Each invoke builds a GuestViewmodel from the two
 * use cases, the cache repository and the permission events it resolves from the given scope.
 */
package definitions

import app.cache2.AppCacheRepository
import app.guest.GuestViewmodel
import app.guest.usecase.CheckUserLoginStatusUseCase
import app.guest.usecase.FetchGuestUserTokenUseCase
import app.location.analytics.LocationPermissionEvents
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition of the home shell's guest view model (DomainModule); [kind] 1 is the one the module uses. */
class GuestViewModelFactory(val kind: Int) : (Scope, ParametersHolder) -> GuestViewmodel {
    /**
     * The four dependencies are resolved in constructor order on every call, so each invoke yields
     * a new view model. A missing definition makes Koin throw before anything is built.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GuestViewmodel = GuestViewmodel(
        scope.get<FetchGuestUserTokenUseCase>(),
        scope.get<CheckUserLoginStatusUseCase>(),
        scope.get<AppCacheRepository>(),
        scope.get<LocationPermissionEvents>(),
    )
}

/*
 * A Koin definition lambda written as a class. Each invoke builds a new DefaultGuestUserRepository
 * from the two API clients resolved from the given scope.
 */
package definitions

import app.api.BazaarApi
import app.api.GuestSessionApi
import guest.data.DefaultGuestUserRepository
import guest.data.GuestUserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition of the guest user repository (DomainModule); [kind] 1 is the one the module uses. */
class GuestRepositoryFactory(val kind: Int) : (Scope, ParametersHolder) -> GuestUserRepository {
    /**
     * Koin throws if either API definition is missing from this scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GuestUserRepository =
        DefaultGuestUserRepository(scope.get<BazaarApi>(), scope.get<GuestSessionApi>())
}

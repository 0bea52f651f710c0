/*
 * A Koin definition lambda written as a class. Each invoke builds a new
 * DefaultGetAddressByLatLngUseCase around the PlatformGeocoder resolved from the given scope.
 */
package definitions

import app.guest.usecase.DefaultGetAddressByLatLngUseCase
import app.guest.usecase.GetAddressByLatLngUseCase
import geocoder.PlatformGeocoder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition of the address lookup by coordinates (DomainModule); [kind] 1 is the one the module uses. */
class AddressLookupFactory(val kind: Int) : (Scope, ParametersHolder) -> GetAddressByLatLngUseCase {
    /**
     * Koin throws if no PlatformGeocoder definition is reachable from this scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetAddressByLatLngUseCase =
        DefaultGetAddressByLatLngUseCase(scope.get<PlatformGeocoder>())
}

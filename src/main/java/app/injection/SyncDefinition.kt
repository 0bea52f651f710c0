/*
 * Koin factory lambda that builds DefaultFetchGuestUserToken from five repositories and stores,
 * each resolved from the scope.
 */
package app.injection

import address.AddressRepository
import app.api.SessionStore
import app.device.DeviceIdentifierProvider
import app.guest.usecase.DefaultFetchGuestUserToken
import eligibility.data.EligibilityRepository
import guest.data.GuestUserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SyncDefinition : (Scope, ParametersHolder) -> DefaultFetchGuestUserToken {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DefaultFetchGuestUserToken {
        // Parameter names differ from the types passed in: tokenStore receives the
        // DeviceIdentifierProvider and userProfileRepository receives the EligibilityRepository.
        // The named arguments keep each binding explicit.
        return DefaultFetchGuestUserToken(
            remoteService = scope.get<GuestUserRepository>(),
            tokenStore = scope.get<DeviceIdentifierProvider>(),
            sessionStore = scope.get<SessionStore>(),
            userProfileRepository = scope.get<EligibilityRepository>(),
            addressRepository = scope.get<AddressRepository>(),
        )
    }
}

/*
 * Koin definition that builds a new ProfileAccountViewModel on each call, taking every dependency
 * from the scope by type and ignoring the passed parameters.
 */
package app.di.factory

import account.profilepicture.UpdateProfilePictureUseCase
import address.AddressRepository
import analytics.profile.ProfileAnalytics
import app.api.SessionStore
import app.device.ConfigSource
import app.profile.ProfileAccountViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import session.usecase.ClearSession

class CoordinatorFactory : (Scope, ParametersHolder) -> ProfileAccountViewModel {
    /**
     * Each argument name is paired with the type written beside it, and Koin throws at runtime if
     * any of these types has no definition in the scope.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ProfileAccountViewModel =
        ProfileAccountViewModel(
            userRepository = scope.get<SessionStore>(),
            addressRepository = scope.get<AddressRepository>(),
            profileSource = scope.get<UpdateProfilePictureUseCase>(),
            tokenStore = scope.get<ProfileAnalytics>(),
            settingsStore = scope.get<ConfigSource>(),
            sessionCleaner = scope.get<ClearSession>(),
        )
}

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
     * Six scope lookups; any missing definition makes resolution fail. Parameters passed at
     * injection are not used.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ProfileAccountViewModel =
        ProfileAccountViewModel(
            sessionStore = scope.get<SessionStore>(),
            addressRepository = scope.get<AddressRepository>(),
            updateProfilePicture = scope.get<UpdateProfilePictureUseCase>(),
            analytics = scope.get<ProfileAnalytics>(),
            configSource = scope.get<ConfigSource>(),
            clearSession = scope.get<ClearSession>(),
        )
}

/*
 * A Koin factory function that builds a LoginViewModel from the scope's cache repository and
 * profile-fetch use case. scope.get throws if either dependency is not declared.
 */
package app.di10

import app.cache2.AppCacheRepository
import auth.viewmodel.LoginViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import customer.profile.FetchProfileUseCase

class CheckoutServiceFactory : Function2<Scope, ParametersHolder, LoginViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoginViewModel {
        return LoginViewModel(
            scope.get<AppCacheRepository>(),
            scope.get<FetchProfileUseCase>()
        )
    }
}

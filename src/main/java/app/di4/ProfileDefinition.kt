/*
 * Koin factory function that assembles a DefaultBasketCheckoutUseCase from three scope lookups:
 * the basket flow provider, the session store and the basket repository.
 */
package app.di4

import app.api.SessionStore
import app.basket.repository.BasketRepository
import app.basket.BasketFlowProvider
import app.basket.DefaultBasketCheckoutUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProfileDefinition : (Scope, ParametersHolder) -> DefaultBasketCheckoutUseCase {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): DefaultBasketCheckoutUseCase {
        // Each get fails if the scope cannot resolve its type, so all three types must be
        // resolvable before the use case is built.
        val basketFlowProvider = scope.get<BasketFlowProvider>()
        val sessionStore = scope.get<SessionStore>()
        val basketRepository = scope.get<BasketRepository>()

        return DefaultBasketCheckoutUseCase(basketFlowProvider, sessionStore, basketRepository)
    }
}

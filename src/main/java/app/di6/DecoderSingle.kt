/*
 * Koin definition lambda: each invoke resolves the AppComponent plus a second dependency, typed by
 * the constructor's second parameter, from the scope and builds a DefaultProductPromoRepository
 * from the two.
 */
package app.di6

import app.di2.AppComponent
import app.product2.DefaultProductPromoRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the promo repository (PromoRepository) on the app database and the catalog client (BazaarApi);
 * the basket repository reads product promos through it.
 */
class DecoderSingle : (Scope, ParametersHolder) -> DefaultProductPromoRepository {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): DefaultProductPromoRepository = DefaultProductPromoRepository(scope.get<AppComponent>(), scope.get())
}

/*
 * A Koin definition function that ignores its scope and parameters and returns a new
 * BasketDiscountCache, typed as BasketCache.
 */
package app.state

import app.basket.local.BasketCache
import app.basket.local.BasketDiscountCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the basket discount cache (BasketCache), one for the app: basket pricing and the catalogue
 * read what the promo fetch saves into it.
 */
class AddressSerializer(val kind: Int) : (Scope, ParametersHolder) -> BasketCache {
    /**
     * Each call makes a new instance. Whether one is shared depends on how this definition is
     * registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): BasketCache = BasketDiscountCache()
}

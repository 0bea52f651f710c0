/*
 * Koin definition that builds a TaskCompletionListener from the basket cache and brand API
 * resolved in the scope. Passed parameters are not used.
 */
package app.di

import app.basket.local.BasketCache
import app.brand.BrandApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.brand2.TaskCompletionListener

class PaymentFactory : (Scope, ParametersHolder) -> TaskCompletionListener {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TaskCompletionListener {
        val basketCache = scope.get<BasketCache>()
        val brandApi = scope.get<BrandApi>()
        return TaskCompletionListener(basketCache, brandApi)
    }
}

/*
 * Builds DefaultOrderRatingLocalDataSource for Koin from two dependencies taken from the calling
 * scope.
 */
package orderrating.di

import app.rating.local.DefaultOrderRatingLocalDataSource
import app.rating.local.OrderRatingLocalDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition of the store of orders already prompted for a rating (a singleton), kept in the
 * app's preferences as JSON. [arity] is the definition lambda's, as its callers pass it.
 */
class OrderRatingLocalDefinition(val arity: Int) : (Scope, ParametersHolder) -> OrderRatingLocalDataSource {
    /**
     * Both get() calls take their types from the constructor's parameters; a type with no
     * reachable definition makes Koin throw when this runs.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): OrderRatingLocalDataSource =
        DefaultOrderRatingLocalDataSource(scope.get(), scope.get())
}

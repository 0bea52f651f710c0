/*
 * Builds DefaultLastOrderRatingStatusUseCase for Koin each time the definition runs, taking all
 * three constructor arguments from the calling scope.
 */
package orderrating.di

import app.rating.DefaultLastOrderRatingStatusUseCase
import app.rating.LastOrderRatingStatusUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition of the last-order rating check (a factory): the rating repository, the session
 * and the store of orders already prompted. [arity] is the definition lambda's, as its callers pass it.
 */
class LastOrderRatingStatusDefinition(val arity: Int) : (Scope, ParametersHolder) -> LastOrderRatingStatusUseCase {
    /**
     * Each get() takes its type from the matching constructor parameter, so each of those types
     * needs a definition the scope can reach, or Koin throws when this runs.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LastOrderRatingStatusUseCase =
        DefaultLastOrderRatingStatusUseCase(scope.get(), scope.get(), scope.get())
}

/*
 * Koin factory lambda that builds a DefaultRecommendationRepository, resolving each of its four
 * constructor arguments from the scope by the type that argument declares; lookup parameters are
 * ignored.
 */
package app.factories

import app.recommendation.DefaultRecommendationRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the recommendation repository (RecommendationRepository) on the api, the session user, the
 * stored addresses and the response cache.
 */
class RepositoryFactory : (Scope, ParametersHolder) -> DefaultRecommendationRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DefaultRecommendationRepository =
        DefaultRecommendationRepository(scope.get(), scope.get(), scope.get(), scope.get())
}

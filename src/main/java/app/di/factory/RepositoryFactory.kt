/*
 * Koin definition that builds a ContributionsRepository from the scope's ContributionsApi and
 * ImageProcessor on each call, ignoring any parameters passed in.
 */
package app.di.factory

import app.api.ContributionsApi
import app.api.ImageProcessor
import app.repository.ContributionsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RepositoryFactory : (Scope, ParametersHolder) -> ContributionsRepository {
    override fun invoke(scope: Scope, params: ParametersHolder): ContributionsRepository =
        ContributionsRepository(
            contributionsApi = scope.get<ContributionsApi>(),
            imageProcessor = scope.get<ImageProcessor>(),
        )
}

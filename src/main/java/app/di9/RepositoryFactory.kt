package app.di9

import feature.FeatureRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Single definition that resolves both dependencies of [FeatureRepository] from the scope. */
class RepositoryFactory : (Scope, ParametersHolder) -> FeatureRepository {
    /**
     * Both arguments resolve by type from the scope; passed parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FeatureRepository =
        FeatureRepository(scope.get(), scope.get())
}

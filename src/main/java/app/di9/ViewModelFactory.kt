/*
 * Builds a FeatureViewModel for the Koin factory definition by filling each of its sixteen
 * constructor arguments with scope.get().
 */
package app.di9

import feature.FeatureViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Factory definition that resolves every dependency of [FeatureViewModel] from the scope. */
class ViewModelFactory : (Scope, ParametersHolder) -> FeatureViewModel {
    /**
     * Each scope.get() takes its type from the matching constructor parameter, so a parameter type
     * with no Koin definition fails to resolve when this runs.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FeatureViewModel =
        FeatureViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
}

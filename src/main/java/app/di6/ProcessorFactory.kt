/*
 * Koin definition lambda that builds BundleDetailsViewModel from seven scope lookups, each typed
 * by its constructor position; they run left to right and the first unregistered type ends the
 * call with an error.
 */
package app.di6

import app.products.presentation.BundleDetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Builds the bundle screen's view model (ProductDetailFragment's bundle branch) from the basket module's definitions. */
internal class ProcessorFactory : (Scope, ParametersHolder) -> BundleDetailsViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BundleDetailsViewModel =
        BundleDetailsViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
}

/*
 * Koin definition lambda: invoke resolves all seven ProductDetailsViewModel constructor arguments
 * from the scope, each by the type at its position and in order, and takes nothing from the
 * parameters holder.
 */
package app.di6

import catalog.productdetail.ProductDetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the product details view model (the Compose product sheet's) from the basket module's
 * definitions.
 */
internal class RouteResolverFactory : (Scope, ParametersHolder) -> ProductDetailsViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProductDetailsViewModel =
        ProductDetailsViewModel(
            scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(),
        )
}

/*
 * Koin factory lambda that builds RecommendedProductsViewModel from four dependencies, each looked
 * up by type in the scope. The parameters holder goes unused.
 */
package app.injection

import app.basket.BundleSyncSource
import app.product2.BundleRepository
import app.products.presentation.RecommendedProductsViewModel
import basket.usecase.BasketMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import product.ProductActionsDelegate

class OrderServiceDefinition : (Scope, ParametersHolder) -> RecommendedProductsViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RecommendedProductsViewModel {
        // Named arguments bind each dependency to its parameter, and each get throws when its type
        // has no definition.
        return RecommendedProductsViewModel(
            repository = scope.get<BundleRepository>(),
            basketMapper = scope.get<BasketMapper>(),
            productActionsDelegate = scope.get<ProductActionsDelegate>(),
            bundleSyncSource = scope.get<BundleSyncSource>(),
        )
    }
}

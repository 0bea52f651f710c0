/*
 * Koin definition lambda that builds SavedProductStore from four dependencies, each resolved from
 * the scope by the type its constructor position expects, without reading the parameters.
 */
package app.di6

import basket.usecase.SavedProductStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the store of products handed to product details (ProductUpdateListener and ProductStore).
 */
class SavedProductSingle : (Scope, ParametersHolder) -> SavedProductStore {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SavedProductStore =
        SavedProductStore(scope.get(), scope.get(), scope.get(), scope.get())
}

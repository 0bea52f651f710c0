/*
 * A Koin definition that builds a RemoveProductUseCase, resolving its one constructor dependency
 * from the scope.
 */
package app.state

import app.basket.RemoveProductUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the use case that takes a product out of the basket (BundleLookupSource), on the basket
 * repository.
 */
class RemoveProductUseCaseFactory(val kind: Int) : (Scope, ParametersHolder) -> RemoveProductUseCase {
    /**
     * The parameters holder is ignored, so callers cannot pass values in when they resolve this.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): RemoveProductUseCase =
        RemoveProductUseCase(scope.get())
}

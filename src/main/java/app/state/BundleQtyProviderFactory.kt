/*
 * A Koin definition that builds a BundleQtyProvider from the single dependency it resolves from
 * the scope for the constructor's parameter type.
 */
package app.state

import app.basket.BundleQtyProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Builds the bundle's basket quantity (ProductFinder) from the basket repository. */
class BundleQtyProviderFactory(val kind: Int) : (Scope, ParametersHolder) -> BundleQtyProvider {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BundleQtyProvider = BundleQtyProvider(scope.get())
}

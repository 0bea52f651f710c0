/*
 * Koin definition lambda building a BundleModelProvider whose repository is resolved from the
 * scope by the expected type; nothing is taken from the parameters.
 */
package app.di6

import app.basket.BundleModelProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds BundleModelProvider (BundleModelSource). Its only input is BasketRepository.
 */
class ClockSingle : (Scope, ParametersHolder) -> BundleModelProvider {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BundleModelProvider =
        BundleModelProvider(repository = scope.get())
}

/*
 * Koin definition lambda: each invoke resolves the AppComponent and Clock from the given scope and
 * passes them to a new BundleStorage, taking nothing from the parameters holder.
 */
package app.di6

import app.basket.local.BundleStorage
import app.di2.AppComponent
import clock.Clock
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the bundle store (BundleDataSource) on the app database; the basket repository keeps the
 * basket's bundles through it.
 */
class BuilderSingle : (Scope, ParametersHolder) -> BundleStorage {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): BundleStorage = BundleStorage(scope.get<AppComponent>(), scope.get<Clock>())
}

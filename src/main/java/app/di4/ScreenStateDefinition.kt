/*
 * Koin factory function that returns a new DefaultBillingStateFactory, which needs nothing from
 * the scope.
 */
package app.di4

import basket.ui.DefaultBillingStateFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ScreenStateDefinition : (Scope, ParametersHolder) -> DefaultBillingStateFactory {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): DefaultBillingStateFactory = DefaultBillingStateFactory()
}

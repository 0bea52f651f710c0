/*
 * Koin factory function that returns a fresh DefaultAlertBarUiStateFactory; like
 * ScreenStateDefinition, it resolves nothing from the scope.
 */
package app.di4

import basket.ui.DefaultAlertBarUiStateFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ViewModelDefinition : (Scope, ParametersHolder) -> DefaultAlertBarUiStateFactory {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): DefaultAlertBarUiStateFactory = DefaultAlertBarUiStateFactory()
}

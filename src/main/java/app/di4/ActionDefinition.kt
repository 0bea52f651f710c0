/*
 * Koin factory function that builds a CheckoutStateMapper. It resolves the bundle-items mapper,
 * billing-state factory and alert-bar factory from the calling scope and passes them positionally
 * in that order.
 */
package app.di4

import basket.ui.AlertBarUiStateFactory
import basket.ui.BillingStateFactory
import basket.ui.BundleItemsMapper
import basket.ui.CheckoutStateMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ActionDefinition : (Scope, ParametersHolder) -> CheckoutStateMapper {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): CheckoutStateMapper =
        CheckoutStateMapper(
            scope.get<BundleItemsMapper>(),
            scope.get<BillingStateFactory>(),
            scope.get<AlertBarUiStateFactory>(),
        )
}

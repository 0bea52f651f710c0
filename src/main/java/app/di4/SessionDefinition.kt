/*
 * Koin factory function that creates a DeliveryFeeViewModel from the basket flow provider, the
 * order configuration use case and the delivery-fee campaign provider. All three are resolved in
 * the calling scope and passed positionally in that order.
 */
package app.di4

import app.basket.BasketFlowProvider
import basket.viewmodel.DeliveryFeeViewModel
import order.config.DeliveryFeeCampaignProvider
import order.config.OrderConfigurationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SessionDefinition : (Scope, ParametersHolder) -> DeliveryFeeViewModel {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): DeliveryFeeViewModel =
        DeliveryFeeViewModel(
            scope.get<BasketFlowProvider>(),
            scope.get<OrderConfigurationUseCase>(),
            scope.get<DeliveryFeeCampaignProvider>(),
        )
}

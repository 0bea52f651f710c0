/*
 * Loads the card configuration through the view model's cardConfigurationUseCase and publishes a
 * success state with the returned data, or the error state.
 */
package payment.viewmodel

import kotlinx.coroutines.CoroutineScope
import network.connectivity.ApiResult

internal class GetCardConfigurationAction(
    private val viewModel: PaymentViewmodel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Idle is published before the call, so a repeated run clears an earlier result while the
        // request is in flight.
        viewModel.setCardConfigurationState(CardConfigurationState.IdleState)

        when (val response = viewModel.cardConfigurationUseCase()) {
            is ApiResult.Success -> {
                viewModel.setCardConfigurationState(
                    CardConfigurationState.SuccessState(response.data),
                )
            }
            is ApiResult.Failure -> {
                viewModel.setCardConfigurationState(CardConfigurationState.ErrorState)
            }
        }
    }
}

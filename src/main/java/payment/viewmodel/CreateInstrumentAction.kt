/*
 * Runs instrument creation as a suspend action: it publishes the idle state, waits three seconds,
 * sends the request through the view model's createInstrumentUseCase and then publishes a success
 * state carrying the response data, or the error state.
 */
package payment.viewmodel

import com.tech.bazaar.shared.payment.data.model.CreateInstrumentRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import network.connectivity.ApiResult

internal class CreateInstrumentAction(
    private val viewModel: PaymentViewmodel,
    private val request: CreateInstrumentRequest
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setCreateInstrumentState(InstrumentDetailsState.InstrumentDetailsIdleState)
        // The wait starts after idle is published, so the idle state stays visible for at least
        // three seconds before any result replaces it.
        delay(3000L)
        val response = viewModel.createInstrumentUseCase.createInstrument(request)

        // Failure details are dropped. Every failure maps to the same InstrumentDetailsErrorState.
        when (response) {
            is ApiResult.Success -> this@CreateInstrumentAction.viewModel.setCreateInstrumentState(
                InstrumentDetailsState.InstrumentDetailsSuccessState(
                    response.data
                )
            )

            is ApiResult.Failure -> this@CreateInstrumentAction.viewModel.setCreateInstrumentState(
                InstrumentDetailsState.InstrumentDetailsErrorState
            )
        }
    }
}

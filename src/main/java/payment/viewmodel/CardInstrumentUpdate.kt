/*
 * Sets the update-instrument state to Idle, then calls updateInstrumentUseCase with the request
 * and publishes Success with the response data, or Error on failure.
 */
package payment.viewmodel

import com.tech.bazaar.shared.payment.data.model.UpdateInstrumentRequest
import network.connectivity.ApiResult

internal suspend fun PaymentViewmodel.updateCardInstrument(requestModel: UpdateInstrumentRequest) {
    setUpdateInstrumentState(PaymentState.Idle)
    when (val response = updateInstrumentUseCase(requestModel)) {
        is ApiResult.Success -> {
            setUpdateInstrumentState(PaymentState.Success(response.data))
        }

        is ApiResult.Failure -> {
            setUpdateInstrumentState(PaymentState.Error)
        }
    }
}

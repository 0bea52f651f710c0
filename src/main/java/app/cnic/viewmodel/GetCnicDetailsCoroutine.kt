/*
 * Loads the CNIC details through the view model's data source and reports progress on
 * resultEvents. It first emits IN_PROGRESS. An API error or an IOException then emits FAILURE,
 * each with a different code. On success it applies the response and its verification status to
 * the view model before emitting SUCCESS, so that state is already set when SUCCESS arrives.
 */
package app.cnic.viewmodel

import app.api.ApiResult
import app.lending3.LoadState
import app.lending3.StateModel
import bazaar.tech.com.usercnic.viewmodel.UserCnicViewModel
import com.tech.bazaar.shared.wallet.domain.model.VerificationStatus
import java.io.IOException

class GetCnicDetailsCoroutine(
    private val viewModel: UserCnicViewModel,
) {
    suspend fun run() {
        try {
            viewModel.resultEvents.setValue(StateModel(state = LoadState.IN_PROGRESS))
            when (val result = viewModel.cnicDataSource.getCnicDetails()) {
                is ApiResult.Error -> {
                    viewModel.resultEvents.setValue(StateModel(2132017248, LoadState.FAILURE))
                }
                is ApiResult.Success -> {
                    viewModel.applyCnicResponse(result.data)
                    // A null status becomes NOT_AVAILABLE; any other value must match a
                    // VerificationStatus name, since valueOf throws otherwise.
                    viewModel.verificationStatus = VerificationStatus.valueOf(
                        result.data.verificationStatus ?: VerificationStatus.NOT_AVAILABLE.name
                    )
                    viewModel.resultEvents.setValue(StateModel(state = LoadState.SUCCESS))
                }
            }
        } catch (ex: IOException) {
            viewModel.resultEvents.setValue(StateModel(2132017540, LoadState.FAILURE))
        }
    }
}

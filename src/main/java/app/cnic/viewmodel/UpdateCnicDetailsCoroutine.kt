package app.cnic.viewmodel

import app.api.ApiResult
import app.state.StateEvent
import bazaar.tech.com.base.model.State
import bazaar.tech.com.usercnic.viewmodel.UserCnicViewModel
import com.tech.bazaar.shared.profile.data.model.FenriMexModel
import com.tech.bazaar.shared.wallet.domain.model.VerificationStatus
import java.io.IOException

/**
 * Saves the given CNIC details and reports the outcome through stateEvents, emitting no progress
 * event first.
 */
class UpdateCnicDetailsCoroutine(
    private val viewModel: UserCnicViewModel,
    private val detailModel: FenriMexModel,
) {
    suspend fun run() {
        try {
            when (val result = viewModel.coordinator.saveCnicDetails(detailModel)) {
                is ApiResult.Error -> {
                    viewModel.stateEvents.k(StateEvent(
                        dialogMessage = 2132017248,
                        stateType = State.FAILURE,
                    ))
                }
                is ApiResult.Success -> {
                    // The saved response is applied before the status update so the view model
                    // reflects what the server returned.
                    UserCnicViewModel.applyCnicResponse(viewModel, result.data)
                    // Null status maps to NOT_AVAILABLE; an unrecognised name throws from valueOf
                    // and is not caught below.
                    viewModel.verificationStatus = VerificationStatus.valueOf(
                        result.data.verificationStatus ?: VerificationStatus.NOT_AVAILABLE.name
                    )
                    viewModel.stateEvents.k(StateEvent(
                        dialogMessage = 2132017464,
                        stateType = State.SUCCESS,
                    ))
                }
            }
        } catch (ex: IOException) {
            viewModel.stateEvents.k(StateEvent(
                dialogMessage = 2132017540,
                stateType = State.FAILURE,
            ))
        }
    }
}

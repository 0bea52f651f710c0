/*
 * Submits a profile-type change and mirrors its progress into the view model's UI state. It first
 * reads the current Success form state and the session user, and builds a request from the form
 * model through the view model's mapper. It then collects the use case's state flow. Each emitted
 * state becomes a copy of the captured Success state, marked Submitting, Submitted or Error, and
 * is written back to the view model's mutable UI state. Success and failure are also logged as
 * analytics events.
 */
package bazaar.tech.com.profileType.viewModel

import kotlinx.coroutines.flow.collectLatest
import customer.profile.UpdateProfileTypeState

class UpdateProfileTypeCoroutine(
    private val viewModel: UpdateProfileTypeViewModel
) {
    suspend operator fun invoke() {
        // Precondition: the UI state must already be Success when this runs, or the cast throws.
        // Every later state is built from this snapshot, not from whatever the state holds at
        // emission time.
        val currentSuccess = viewModel.mutableUiState.value as UpdateProfileTypeFormUiState.Success
        val currentUser = viewModel.sessionStore.get()
        val userId = currentUser?.userId ?: ""
        val uiModel = currentSuccess.uiStateModel
        val storeRequest = with(viewModel.uiStateMapper) {
            uiModel.toRequest(userId)
        }

        val requestUpdate = viewModel.updateProfileTypeUseCase
            .updateProfileType(storeRequest)

        // collectLatest cancels the handling of an earlier state if a newer one arrives before its
        // block finishes.
        requestUpdate.collectLatest { state ->
            val selectedTypeValue = if (storeRequest.isTaxFiler) "DUKAAN_FILER" else "DUKAAN_NON_FILER"
            val finalState = when(state) {
                is UpdateProfileTypeState.Loading -> {
                    val uiModel = UpdateProfileTypeUiState.Submitting
                    with(viewModel.uiStateMapper) {
                        currentSuccess.withUiState(uiModel)
                    }
                }
                is UpdateProfileTypeState.Success -> {
                    with(viewModel.eventLogger) {
                        val eventMap = eventParams()
                        eventMap["selected_type"] = selectedTypeValue
                        logEvent("change_profile_type_request_sent", eventMap)
                    }
                    val updatedUiState = UpdateProfileTypeUiState.Submitted
                    with(viewModel.uiStateMapper) {
                        currentSuccess.withUiState(updatedUiState)
                    }
                }
                is UpdateProfileTypeState.Error -> {
                    with(viewModel.eventLogger) {
                        val eventMap = eventParams()
                        eventMap["selected_type"] = selectedTypeValue
                        logEvent("change_profile_type_request_failed", eventMap)
                    }
                    with(viewModel.uiStateMapper) {
                        currentSuccess.withUiState(
                            UpdateProfileTypeUiState.Error(0)
                        )
                    }
                }
            }

            viewModel.mutableUiState.value = finalState
        }
    }
}

/*
 * Wraps the form in a single Success state that pairs the form model, holding image ids and URIs,
 * with a sub-state for loading, submit and error progress, defaulting to a default model and Idle.
 */
package bazaar.tech.com.profileType.viewModel

import profiletype.model.UpdateProfileTypeUiStateModel

sealed interface UpdateProfileTypeFormUiState {

    data class Success(
        val updateProfileTypeUiStateModel: UpdateProfileTypeUiStateModel = UpdateProfileTypeUiStateModel(),
        val updateProfileTypeUiState: UpdateProfileTypeUiState = UpdateProfileTypeUiState.Idle
    ) : UpdateProfileTypeFormUiState
}

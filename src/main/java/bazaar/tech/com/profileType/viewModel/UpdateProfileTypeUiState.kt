/*
 * Lists the progress states of the form: idle, an image of a given DocumentType loading,
 * submitting, submitted, and an error whose message defaults to a generic text.
 */
package bazaar.tech.com.profileType.viewModel

import profiletype.model.DocumentType

sealed interface UpdateProfileTypeUiState {

    object Idle : UpdateProfileTypeUiState

    data class ImageLoading(val imageType: DocumentType) : UpdateProfileTypeUiState

    object Submitting : UpdateProfileTypeUiState

    object Submitted : UpdateProfileTypeUiState

    data class Error(val errorMessages: String = "Something went wrong") : UpdateProfileTypeUiState
}

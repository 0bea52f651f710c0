/*
 * Lists the states the signup profile screen can be in: the form, loading, navigation to pending
 * verification, success, or an error with a default message.
 */
package signup

import app.signup.usecase.PendingScreenDto

sealed class SignUpProfileTypeUiState {
    data class Initial(val signUpProfileTypeModel: SignUpProfileTypeModel = SignUpProfileTypeModel()) :
        SignUpProfileTypeUiState()

    data object Loading : SignUpProfileTypeUiState()

    data class NavigateToPendingVerification(
        val pendingScreenDto: PendingScreenDto?,
    ) : SignUpProfileTypeUiState()
    data object Success : SignUpProfileTypeUiState()

    data class Error(
        val errorMessages: String = "Something went wrong",
    ) : SignUpProfileTypeUiState()
}

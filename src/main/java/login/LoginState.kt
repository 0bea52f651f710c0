/*
 * Four states: Idle, Loading and Success carry no data, and Error carries a message string.
 */
package login

/**
 * Where the signed-in user's profile refresh stands (auth.viewmodel.LoginViewModel).
 */
sealed interface LoginState {
    data object Idle : LoginState
    data object Loading : LoginState
    data object Success : LoginState
    data class Error(val message: String) : LoginState
}

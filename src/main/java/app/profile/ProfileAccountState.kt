/*
 * The profile screen's four states: loading, authenticated with its data, guest, or an error
 * message.
 */
package app.profile

sealed interface ProfileAccountState {
    data object Loading : ProfileAccountState
    data class Authenticated(val data: ProfileAccountUIState) : ProfileAccountState
    data object Guest : ProfileAccountState
    data class Error(val message: String) : ProfileAccountState
}

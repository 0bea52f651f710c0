/*
 * Models the delete-account screen as four states: Init holds form input, Failure and Success hold
 * message text.
 */
package account.delete

sealed class DeleteAccountState {
    data class Init(val deleteAccountUiStateModel: DeleteAccountUiStateModel = DeleteAccountUiStateModel()) :
        DeleteAccountState()

    data class Failure(val message: String) : DeleteAccountState()

    data object Loading : DeleteAccountState()

    data class Success(val message: String) : DeleteAccountState()
}

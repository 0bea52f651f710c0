/*
 * Holds the delete-account form and its request. The screen writes the store name and reason into
 * two state flows, and uiStateFlow derives what to show from them plus the request state.
 * onDeleteClicked checks the input and, when it passes, asks the screen to confirm. The screen
 * then calls submitRequest, which moves the request state through Loading to Success or Failure.
 * Navigator calls go alongside the user actions for tracking and navigation.
 */
package account.delete

import app.account.analytics.DeleteAccountEvents
import app.api.SessionStore
import app.base.BaseViewModel
import app.profile2.ProfileRepository
import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import session.usecase.ClearSession

class DeleteAccountViewModel(
    private val sessionStore: SessionStore,
    private val deleteAccountRepository: ProfileRepository,
    private val eventTracker: ClearSession,
    val navigator: DeleteAccountEvents
) : BaseViewModel() {

    /**
     * Exposed mutable so the screen writes input directly; the combined state below reacts to each
     * change.
     */
    val storeNameFlow: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * Empty means no reason has been chosen yet; both the check in onDeleteClicked and its choice
     * of message test for that.
     */
    val selectedReasonFlow: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * Null while no request has been sent; in this class it is only ever set to Loading, Success
     * or Failure, never back to null.
     */
    val requestStateFlow: MutableStateFlow<DeleteAccountState?> = MutableStateFlow(null)

    /**
     * Name and reason are merged into an Init state, then paired with the request state; until
     * submit, the request state is null and the form shows.
     */
    val uiStateFlow = combine(
        storeNameFlow.combine(selectedReasonFlow) { name, reason ->
            DeleteAccountState.Init(deleteAccountUiStateModel = DeleteAccountUiStateModel(name, reason))
        },
        requestStateFlow,
    ) { typingState, requestState ->
        // A pending or finished request overrides the form state
        requestState ?: typingState
    }.stateIn(
        scopeHolder.scope,
        SharingStarted.WhileSubscribed(),
        DeleteAccountState.Init(),
    )

    fun onReasonSelected(reason: String) {
        navigator.onReasonSelected(reason)
        selectedReasonFlow.update { reason }
    }

    fun onStoreNameChanged(storeName: String) = storeNameFlow.update { storeName }

    fun onCancelClicked() = navigator.onCancelClicked()

    fun onDialogDismissed() = navigator.onBackClicked()

    /**
     * Reported before validation, so it fires even when the input is rejected. The confirmation
     * opens only for a chosen reason and the stored store name typed exactly; otherwise a missing
     * reason is reported ahead of a wrong name.
     */
    fun onDeleteClicked(context: Context, showConfirmation: () -> Unit) {
        navigator.onDeleteStep2Cta()
        // Comparing a String with null gives false, so without a session the name never matches
        // and only the toast shows. The match is exact, so "shop" does not match "Shop".
        val nameMatches = storeNameFlow.value == sessionStore.get()?.company
        if (nameMatches && selectedReasonFlow.value.isNotEmpty()) {
            showConfirmation()
        } else {
            // When both checks fail, the missing reason wins: an empty reason with a wrong name
            // shows REASON_NOT_SELECTED.
            val message = if (selectedReasonFlow.value.isEmpty()) DeleteAccountMessage.REASON_NOT_SELECTED
            else DeleteAccountMessage.INVALID_STORE_NAME
            Toast.makeText(context, message.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Sets Loading before the call so the override hides the form while waiting. The reason is
     * read at call time; a missing session sends an empty userId. Success or Failure stays set
     * afterwards, so later typing no longer changes the shown state.
     */
    suspend fun submitRequest() {
        requestStateFlow.update { DeleteAccountState.Loading }
        // The selected reason is passed as the repository's password argument.
        val isSuccess = deleteAccountRepository.deleteUserAccount(
            userId = sessionStore.get()?.userId.orEmpty(),
            password = selectedReasonFlow.value
        )
        if (isSuccess) {
            requestStateFlow.update { DeleteAccountState.Success(DeleteAccountMessage.REQUEST_RECIEVED.message) }
        } else {
            requestStateFlow.update { DeleteAccountState.Failure(DeleteAccountMessage.CONNECTION_FAILURE_MESSAGE.message) }
        }
    }
}

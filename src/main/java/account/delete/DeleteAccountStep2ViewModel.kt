package account.delete

import app.account.analytics.DeleteAccountEvents
import app.api.SessionStore
import app.base.BaseViewModel
import app.profile2.ProfileRepository
import app.scope.toCoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import session.usecase.ClearSession

class DeleteAccountStep2ViewModel(
    private val sessionStore: SessionStore,
    private val deleteAccountRepository: ProfileRepository,
    private val eventTracker: ClearSession,
    private val navigator: DeleteAccountEvents
) : BaseViewModel() {

    /**
     * Exposed mutable so the screen writes input directly; the combined state below reacts to each
     * change.
     */
    val storeNameFlow: MutableStateFlow<String> = MutableStateFlow("")
    val selectedReasonFlow: MutableStateFlow<String> = MutableStateFlow("")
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
        scopeHolder.toCoroutineScope(),
        SharingStarted.WhileSubscribed(),
        DeleteAccountState.Init(),
    )

    /**
     * Sets Loading before the call so the override hides the form while waiting. The reason is
     * read at call time; a missing session sends an empty userId. Success or Failure stays set
     * afterwards, so later typing no longer changes the shown state.
     */
    suspend fun submitRequest() {
        requestStateFlow.update { DeleteAccountState.Loading }
        val isSuccess = deleteAccountRepository.deleteUserAccount(
            userId = sessionStore.get()?.userId.orEmpty(),
            reason = selectedReasonFlow.value
        )
        if (isSuccess) {
            requestStateFlow.update { DeleteAccountState.Success(DeleteAccountMessage.REQUEST_RECIEVED.message) }
        } else {
            requestStateFlow.update { DeleteAccountState.Failure(DeleteAccountMessage.CONNECTION_FAILURE_MESSAGE.message) }
        }
    }
}

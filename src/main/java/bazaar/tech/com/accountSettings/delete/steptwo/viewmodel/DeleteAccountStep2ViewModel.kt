/*
 * Keeps the state for the second account-deletion step: a private MutableStateFlow of
 * DeleteAccountUiState, shown read-only as uiState, and two Compose text states for the reason and
 * the details, both starting empty. The constructor takes the user repository, session store,
 * resource handler and an AccountDeleter.
 */
package bazaar.tech.com.accountSettings.delete.steptwo.viewmodel

import account.AccountDeleter
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import resources.ResourceHandler
import session.SessionStore
import user.UserRepository

class DeleteAccountStep2ViewModel(
    private val userRepository: UserRepository,
    private val sessionStore: SessionStore,
    private val resourceHandler: ResourceHandler,
    private val deleteAccountDelegate: AccountDeleter
) : ViewModel() {

    private val mutableUiState = MutableStateFlow(DeleteAccountUiState.Initial)
    /**
     * Shared in viewModelScope and collected upstream only while it has subscribers, with Initial
     * as the starting value.
     */
    val uiState = mutableUiState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = DeleteAccountUiState.Initial
    )

    val reasonInput = mutableStateOf("")
    val detailsInput = mutableStateOf("")

}

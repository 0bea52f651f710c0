/*
 * Keeps the signup screen's state in one MutableStateFlow. The flow is exposed read-only as state
 * and writable as uiState, which handleUserProfileCreation uses. Name edits rebuild the Initial
 * state.
 */
package signup

import analytics6.AnalyticsTracker
import app.base.BaseViewModel
import app.cache2.AppCacheRepository
import app.signup.usecase.SignupUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import user.CustomerInfo

class SignupViewModel(
    val signUpRepository: SignupUseCase,
    val analytics: AnalyticsTracker,
    val tracker: AppCacheRepository,
) : BaseViewModel() {
    /**
     * This must be assigned before handleUserProfileCreation runs, because reading a lateinit
     * property before assignment throws.
     */
    lateinit var customerInfo: CustomerInfo

    private val _uiState =
        MutableStateFlow<SignUpProfileTypeUiState>(
            SignUpProfileTypeUiState.Initial(),
        )

    val state: StateFlow<SignUpProfileTypeUiState> =
        _uiState
            .stateIn(
                scope = scopeHolder.scope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = SignUpProfileTypeUiState.Initial(),
            )

    /**
     * This is the same flow object as _uiState, so writes through it reach subscribers of state.
     */
    val uiState: MutableStateFlow<SignUpProfileTypeUiState> = _uiState

    fun updateName(name: String) {
        // Only valid while the state is Initial, since the current value is cast to it.
        _uiState.update {
            SignUpProfileTypeUiState.Initial(
                signUpProfileTypeModel = (it as SignUpProfileTypeUiState.Initial).signUpProfileTypeModel.copy(name = name),
            )
        }
    }
}

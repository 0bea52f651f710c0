/*
 * Holds the profile cache and profile use case used by the login extension functions, and the
 * login state they publish.
 */
package auth.viewmodel

import androidx.lifecycle.ViewModel
import app.cache2.AppCacheRepository
import customer.profile.FetchProfileUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import login.LoginState

class LoginViewModel(
    val profileStore: AppCacheRepository,
    val customerRepository:FetchProfileUseCase
): ViewModel() {
    val uiState = MutableStateFlow<LoginState>(LoginState.Idle)

}

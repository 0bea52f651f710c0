/*
 * ViewModel holding nullable profile and storage dependencies plus a UI state flow; it has no
 * methods.
 */
package bazaar.tech.com.signup.viewmodel

import androidx.lifecycle.ViewModel
import helper.ProfileTypeHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import profile.ProfileRepository
import storage.LocalStore

class SignUpProfileTypeViewModel(
    val profileRepository: ProfileRepository?,
    val localStore: LocalStore?
) : ViewModel(){

    /**
     * Must be assigned before first read, or access throws UninitializedPropertyAccessException.
     */
    lateinit var profileTypeHelper: ProfileTypeHelper

    val _uiState = MutableStateFlow<UiState>(UiState.Initial(0))
    val uiState: StateFlow<UiState> = _uiState

}

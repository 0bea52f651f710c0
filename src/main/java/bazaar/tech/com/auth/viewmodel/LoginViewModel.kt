/*
 * Keeps an auth repository, user preferences and device info, and exposes a mutable UI state flow
 * that starts at UiState.Idle.
 */
package bazaar.tech.com.auth.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow

import androidx.lifecycle.ViewModel

import prefs.DeviceInfo
import prefs.UserPreferences

import login.AuthRepository

import state.UiState

class LoginViewModel(
    val authRepository: AuthRepository,
    val userPreferences: UserPreferences,
    val deviceInfo: DeviceInfo
) : ViewModel() {

    val state = MutableStateFlow<UiState>(UiState.Idle)


}

/*
 * Runs the profile use case once and turns its result into the login state: Success, or Error
 * holding the failure's error.
 */
package auth.viewmodel

import customer.profile.ProfileFetchResult
import login.LoginState

internal suspend fun LoginViewModel.getCustomerProfileAndZone() {
    when (val result = customerRepository()) {
        is ProfileFetchResult.Success -> {
            uiState.value = LoginState.Success

        }

        is ProfileFetchResult.Failure -> {
            uiState.value = LoginState.Error(result.error)
        }
    }
}

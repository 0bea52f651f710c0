/*
 * Starts a profile fetch when the cache reports the profile timestamp expired against a one-hour
 * (3600-second) maximum age.
 */
package auth.viewmodel

import androidx.lifecycle.viewModelScope
import app.cache2.CacheKey
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import login.LoginState

internal fun LoginViewModel.updateUserProfileIfExpire() {
    val isExpired = profileStore.isCacheExpired(
        cacheKey = CacheKey.PROFILE_UPDATED_AT,
        maxAgeInSeconds = TimeUnit.HOURS.toSeconds(1)
    )

    // Loading is set before launching, so repeated calls skip a second fetch while one is pending.
    if (isExpired && uiState.value != LoginState.Loading) {
        uiState.value = LoginState.Loading
        viewModelScope.launch {
            getCustomerProfileAndZone()
        }
    }
}

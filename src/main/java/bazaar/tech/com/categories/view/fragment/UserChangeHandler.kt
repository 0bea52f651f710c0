package bazaar.tech.com.categories.view.fragment

import android.util.Log

import androidx.lifecycle.viewModelScope

import app.deeplink.model.User
import app.categories.checkLastOrderRatingStatus

import kotlinx.coroutines.launch

/**
 * The rating check runs only for a signed-in, non-guest user. The user comes from the session
 * (ItemFragment); the promos, profile and state-changed calls of another home version are in
 * UserChangeHandlerUnused.kt.
 */
internal suspend fun ItemFragment.onUserChanged(user: User?) {
    Log.d("ItemFragment", "UserChanged: " + user?.userId)
    if (user != null && !user.isGuest()) {
        itemViewModel.also { it.viewModelScope.launch { it.checkLastOrderRatingStatus() } }
    }
}

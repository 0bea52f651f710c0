package bazaar.tech.com.categories.view.fragment

import android.util.Log

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import app.categories.ItemScreenModel
import app.categories.UserPromosFetch
import app.categories.CheckLastOrderRatingStatus
import categories.fragment.HandleStateChangedCoroutine
import auth.viewmodel.UpdateProfileIfExpiredCoroutine

import kotlinx.coroutines.launch

/**
 * Promos are fetched for every user change; profile and rating checks run only for a signed-in,
 * non-guest user.
 */
internal suspend fun ItemFragment.onUserChanged(model: ItemScreenModel?) {
    val user = model?.user
    Log.d("ItemFragment", "UserChanged: " + user?.userId)
    homeViewModel.value.also { it.viewModelScope.launch { UserPromosFetch(it) } }
    if (user != null && !user.isGuest()) {
        sharedViewModel.value.also { it.viewModelScope.launch { UpdateProfileIfExpiredCoroutine(it) } }
        itemViewModel.also { it.viewModelScope.launch { CheckLastOrderRatingStatus(it) } }
    }
    // Cancels the previous state handler first so only one runs for the latest user, tied to the
    // view lifecycle.
    sessionHelper?.cancel()
    sessionHelper = viewLifecycleOwner.lifecycleScope.launch { HandleStateChangedCoroutine(this@onUserChanged, user) }
}

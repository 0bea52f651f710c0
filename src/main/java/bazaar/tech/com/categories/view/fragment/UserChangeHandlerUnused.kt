/*
 * Reacts to a user change by fetching promos for every change and refreshing the profile only for
 * a user who is not a guest. It then replaces any running state handler with one launched for this
 * user.
 */
package bazaar.tech.com.categories.view.fragment

// UserChangeHandler.kt's lines of another home version, verbatim: the screen model
// (ItemViewModelUnused.userChangedState), the promos fetch (app.promos.UserPromosBlock), the profile
// refresh on sharedViewModel and the state-changed handler (ItemFragment.lazyInitialize), whose
// classes and members are in no file. Stays excluded.

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import app.categories.ItemScreenModel
import app.categories.UserPromosFetch
import categories.fragment.HandleStateChangedCoroutine
import auth.viewmodel.UpdateProfileIfExpiredCoroutine

import kotlinx.coroutines.launch

internal suspend fun ItemFragment.onUserChangedUnused(model: ItemScreenModel?) {
    val user = model?.user
    homeViewModel.value.also { it.viewModelScope.launch { UserPromosFetch(it) } }
    // A null model or a null user still triggers the promos fetch, but never the profile refresh.
    if (user != null && !user.isGuest()) {
        sharedViewModel.value.also { it.viewModelScope.launch { UpdateProfileIfExpiredCoroutine(it) } }
    }
    // Cancels the previous state handler first so only one runs for the latest user, tied to the
    // view lifecycle.
    sessionHelper?.cancel()
    sessionHelper = viewLifecycleOwner.lifecycleScope.launch { HandleStateChangedCoroutine(this@onUserChangedUnused, user) }
}

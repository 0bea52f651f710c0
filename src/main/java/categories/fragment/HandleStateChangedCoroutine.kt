package categories.fragment

import app.deeplink.model.User
import bazaar.tech.com.categories.view.fragment.ItemFragment
import kotlinx.coroutines.delay

/**
 * Waits three seconds, then runs the lazy initialization for [state].
 */
internal suspend fun ItemFragment.handleStateChanged(state: User) {
    // The wait is cancellable, so lazyInitialize never runs if the calling scope is cancelled
    // first.
    delay(3000)

    lazyInitialize(state)


}

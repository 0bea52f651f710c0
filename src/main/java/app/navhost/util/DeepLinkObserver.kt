/*
 * Collects deep-link values and posts each new one to the pager for dispatch.
 */
package app.navhost.util

import bazaar.tech.com.navhost.HomeNavHostFragment

class DeepLinkObserver(
    private val fragment: HomeNavHostFragment
) {
    companion object {
        private var lastHandled: Any? = null
    }

    suspend fun observe() {
        val map = DeepLinkNotifier.deepLinkState
        map.collect { value ->
            if (fragment.pagerAdapter != null && value != null && value !== lastHandled) {
                lastHandled = value
                (fragment.binding.pager).post(DispatchRunnable(0, fragment, value))
            }
        }
    }
}

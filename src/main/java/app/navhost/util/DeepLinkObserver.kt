package app.navhost.util

import bazaar.tech.com.navhost.HomeNavHostFragment

class DeepLinkObserver(
    private val fragment: HomeNavHostFragment
) {
    suspend fun observe() {
        val map = DeepLinkNotifier.deepLinkState
        map.collect { value ->
            if (fragment.pagerAdapter != null && value != null) {
                (fragment.binding.pager).post(DispatchRunnable(0, fragment, value))
            }
        }
    }
}

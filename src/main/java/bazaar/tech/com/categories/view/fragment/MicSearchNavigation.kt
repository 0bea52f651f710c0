/*
 * Opens global search from the categories screen, marking it as started from home search and
 * flagging whether the mic was tapped.
 */
package bazaar.tech.com.categories.view.fragment

import android.os.Bundle

class MicSearchNavigation(
    private val fragment: ItemFragment,
) : (Boolean) -> Unit {
    override fun invoke(isMicClicked: Boolean) {
        // Taps that arrive once another destination is current are ignored.
        if (fragment.navController.currentDestination?.id == R.id.categoriesFragment) {
            val navController = fragment.navController
            val args =
                Bundle().apply {
                    putString("INITIATED_FROM", "HOME_SEARCH")
                    putBoolean("IS_MIC_CLICKED", isMicClicked)
                }
            navController.navigate(R.id.globalSearchFragment, args, null)
        }
    }
}

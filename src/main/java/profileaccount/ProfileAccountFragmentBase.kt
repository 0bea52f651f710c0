package profileaccount

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.hilt.HiltFragmentBase
import bazaar.tech.com.categories.view.activity.HomeActivity

/**
 * Hilt base of the profile tab's start screen: the shared Hilt fragment base, with the navigation
 * and host calls the screen makes.
 */
abstract class ProfileAccountFragmentBase : HiltFragmentBase() {

    /** The controller of the tab graph this screen is a destination of. */
    fun navController(): NavController = findNavController()

    /** Shows the home shell's banner row again, as the shell shows it for its tabs. */
    fun updateHostUi() {
        (activity as? HomeActivity)?.getHomeNavHostFragment()?.updateBanner()
    }
}

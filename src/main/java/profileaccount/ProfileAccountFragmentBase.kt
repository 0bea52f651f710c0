/*
 * Gives ProfileAccountFragment a base that injects it through the Hilt fragment component before
 * creation goes on, plus two helpers. navController finds the controller of the nav host holding
 * this fragment and throws if there is none. updateHostUi does nothing unless the host is a
 * HomeActivity with a home nav host fragment.
 */
package profileaccount

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.hilt.HiltFragmentBase
import bazaar.tech.com.categories.view.activity.HomeActivity
import bazaar.tech.com.profile.view.fragment.ProfileAccountFragment

/** The fragment component's inject method for the profile tab's start screen (FragmentInjector). */
interface ProfileAccountFragmentInjector {
    /**
     * The generated fragment component implements this; onCreate reaches it by casting
     * generatedComponent().
     */
    fun injectProfileAccountFragment(profileAccountFragment: ProfileAccountFragment)
}

/**
 * Hilt base of the profile tab's start screen: the shared Hilt fragment base, with the navigation
 * and host calls the screen makes.
 */
abstract class ProfileAccountFragmentBase : HiltFragmentBase() {

    // The shared base's attach injects nothing; the fragment component fills this screen's fields
    // once, on creation.
    override fun onCreate(savedInstanceState: Bundle?) {
        (generatedComponent() as ProfileAccountFragmentInjector).injectProfileAccountFragment(this as ProfileAccountFragment)
        // Injection comes first, so the fields are set before super.onCreate and the subclass's
        // own code run; only a ProfileAccountFragment passes the cast above.
        super.onCreate(savedInstanceState)
    }

    /** The controller of the tab graph this screen is a destination of. */
    fun navController(): NavController = findNavController()

    /** Shows the home shell's banner row again, as the shell shows it for its tabs. */
    fun updateHostUi() {
        (activity as? HomeActivity)?.getHomeNavHostFragment()?.updateBanner()
    }
}

/*
 * Passes a fragment attached to the FragmentManager this listener is registered on to
 * NavPagerAdapter's onAttachCallback, read at the moment of the attach, so a callback set after
 * registration is still used.
 */
package app.navhost.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener

class PagerAttachListener(private val adapter: NavPagerAdapter) : FragmentOnAttachListener {
    override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        // Unregister the callback after it fires once
        fragmentManager.removeFragmentOnAttachListener(this)
        // Only the first attached fragment is forwarded. If no callback is set, nothing runs.
        adapter.onAttachCallback?.invoke(fragment)
    }
}

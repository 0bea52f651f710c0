/*
 * Supplies the four pages of a ViewPager2, each one a nested-navigation host fragment chosen by
 * position.
 */
package app.navhost.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class NavPagerAdapter(
    val fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        return 4 // Number of tabs
    }

    /**
     * Item ids equal positions, so each page keeps the same id for as long as the tab order is
     * fixed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    var onAttachCallback: ((Fragment) -> Unit)? = null

    override fun createFragment(position: Int): Fragment {
        // Position 0, and any value outside 1..3, falls through to the categories host.
        return when (position) {
            1 -> BasketNavHostFragment()
            2 -> WalletNavHostFragment()
            3 -> ProfileNavHostFragment()
            else -> CategoriesNavHostFragment()
        }
    }
}

/*
 * Makes the bottom navigation's selected tab follow the selected pager page. Positions 0 to 3 map
 * to home, basket, wallet and profile. Any other position changes nothing, and so does a missing
 * bottom nav.
 */
package app.navhost.util

import androidx.viewpager2.widget.ViewPager2
import bazaar.tech.com.navhost.HomeNavHostFragment

class PageChangeListener(private val fragment: HomeNavHostFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)

        fragment.getBottomNav()?.run {
            when (position) {
                0 -> updateUI("home")
                1 -> updateUI("basket")
                2 -> updateUI("wallet")
                3 -> updateUI("profile")
            }
        }
    }
}

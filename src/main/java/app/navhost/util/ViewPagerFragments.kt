/*
 * Looks up a ViewPager2 page's fragment by the tag scheme that its FragmentStateAdapter uses.
 */
package app.navhost.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2

/**
 * The page fragment shown at [position] by this pager's FragmentStateAdapter, or null while that
 * page has not been created. The adapter adds each page to the fragment manager of the fragment
 * holding the pager, tagged "f" followed by the page's item id.
 */
fun ViewPager2.fragmentAt(position: Int): Fragment? {
    val pagerAdapter = adapter ?: return null
    // FragmentManager.findFragment throws when the pager is not inside a fragment's view, so this
    // works only for a pager hosted by a fragment.
    val host = FragmentManager.findFragment<Fragment>(this)
    return host.childFragmentManager.findFragmentByTag("f" + pagerAdapter.getItemId(position))
}

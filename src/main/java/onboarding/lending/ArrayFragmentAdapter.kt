/*
 * Serves a ViewPager2 from a fragment list set after construction and reports each page's id from
 * its fragment's hash code, so FragmentStateAdapter can tell which fragments remain.
 */
package onboarding.lending

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager Adapter over a list of [Fragment]s whose item ids are the fragments' hash codes.
 */
class ArrayFragmentAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Must be assigned before the pager asks for a count, or the lateinit access throws.
     */
    lateinit var fragments: ArrayList<Fragment>

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemId(position: Int): Long {
        return fragments[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return fragments.any { it.hashCode().toLong() == itemId }
    }

}

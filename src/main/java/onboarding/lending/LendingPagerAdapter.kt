package onboarding.lending

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tech.bazaar.onboarding.view.retail.LendingOnboardingViewPagerFragment

/**
 * ViewPager Adapter that initialises and manages the [Fragment]s.
 *
 * @param fragment is an instance of [LendingOnboardingViewPagerFragment].
 * @param fragments is some of [Fragment]s to be managed by this adapter.
 */
class LendingPagerAdapter(
    fragment: LendingOnboardingViewPagerFragment,
    private val fragments: List<Fragment>
) :
    FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {

    /**
     * The page count is fixed by the list given at construction.
     */
    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the same instance passed in rather than a new one, so each position always maps to
     * that fragment.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}

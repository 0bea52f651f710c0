package app.lending3

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.tech.bazaar.onboarding.view.retail.LendingOnboardingViewPagerFragment

/**
 * Base class for view-pager children that cooperate with [LendingOnboardingViewPagerFragment].
 */
abstract class OnboardingChildFragment : Fragment() {

    /**
     * Hides the parent's progress layout; does nothing when the parent is not a
     * LendingOnboardingViewPagerFragment.
     */
    fun advanceParentPager() {
        (parentFragment as? LendingOnboardingViewPagerFragment)?.hideProgressLayout()
    }

    /**
     * Shows the parent's progress layout; a no-op under any other parent.
     */
    fun refreshParentPager() {
        (parentFragment as? LendingOnboardingViewPagerFragment)?.showProgressLayout()
    }

    /** Does nothing; the base implementation is not called. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }
}

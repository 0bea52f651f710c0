package app.credit.pending

import android.view.View
import com.tech.bazaar.onboarding.view.retail.LendingOnboardingViewPagerFragment

/**
 * The parent fragment must be a LendingOnboardingViewPagerFragment, or the cast throws.
 */
class LendingApplyClickListener(private val fragment: LendingDetailsFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.appEvents.trackButtonClicked("Apply_credit")
        (fragment.parentFragment as LendingOnboardingViewPagerFragment).apply {
            onboardingViewModel.registration(requestModel)
        }
    }
}

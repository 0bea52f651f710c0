package app.credit.pending

import android.view.View
import com.tech.bazaar.onboarding.view.retail.LendingOnboardingViewPagerFragment
import com.tech.bazaar.onboarding.viewmodel.LendingOnboardingViewModel

/**
 * The parent fragment must be a LendingOnboardingViewPagerFragment whose view model is a
 * LendingOnboardingViewModel, or a cast throws.
 */
class LendingApplyClickListener(private val fragment: LendingDetailsFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.appEvents.trackButtonClicked("Apply_credit")
        (fragment.parentFragment as LendingOnboardingViewPagerFragment).apply {
            (onboardingViewModel.value as LendingOnboardingViewModel).onboardUser(requestModel)
        }
    }
}

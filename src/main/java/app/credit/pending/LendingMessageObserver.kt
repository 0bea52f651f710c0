/*
 * Maps account creation load states to the onboarding pager fragment: a loader while in progress,
 * a snackbar on failure and navigation to the success screen on success.
 */
package app.credit.pending

import android.os.Bundle
import androidx.lifecycle.Observer
import app.lending3.LoadState
import app.lending3.StateModel
import com.tech.bazaar.onboarding.R
import com.tech.bazaar.onboarding.view.retail.LendingOnboardingViewPagerFragment
import app.ui5.ViewUtils

class LendingMessageObserver(private val fragment: LendingOnboardingViewPagerFragment) : Observer<Any?> {
    override fun onChanged(stateModel: Any?) {
        val stateModelObj = stateModel as StateModel
        when (stateModelObj.state) {
            // The loader shows a creating-account text until the state becomes FAILURE or SUCCESS.
            LoadState.IN_PROGRESS -> fragment.toggleLoader(fragment.getString(R.string.creating_account), true)
            LoadState.FAILURE -> {
                fragment.toggleLoader("", false)
                // The message is used as a string resource id, and the cast throws if it holds
                // anything else.
                ViewUtils.showSnackbar(fragment.binding.root, fragment.requireContext(), fragment.getString(stateModelObj.message as Int))
            }

            LoadState.SUCCESS -> {
                fragment.toggleLoader("", false)
                val bundle = Bundle()
                // Tells the success screen that it was reached from onboarding.
                bundle.putBoolean("is_from_onboarding_flow", true)
                fragment.navController.navigate(R.id.lending_success_fragment, bundle)
            }

            // EMPTY leaves the UI unchanged.
            LoadState.EMPTY -> {

            }
        }
    }
}

/*
 * Drives the onboarding pager fragment from a load state. It shows a progress layout while in
 * progress and a snackbar with the resource id message on failure. On success it updates the step
 * icons and sets up the view pager, while EMPTY changes nothing.
 */
package app.credit.pending

import androidx.lifecycle.Observer
import app.lending3.LoadState
import app.lending3.StateModel
import com.tech.bazaar.onboarding.view.retail.LendingOnboardingViewPagerFragment
import app.ui5.ViewUtils

class LendingStateObserver(private val fragment: LendingOnboardingViewPagerFragment) : Observer<Any?> {
    override fun onChanged(dataSet: Any?) {
        // Any value that is not a StateModel makes this cast throw.
        val stateModel = dataSet as StateModel
        when (stateModel.state) {
            LoadState.IN_PROGRESS -> fragment.showProgressLayout()
            LoadState.FAILURE -> {
                fragment.hideProgressLayout()
                ViewUtils.showSnackbar(fragment.binding.root, fragment.requireContext(), fragment.getString(stateModel.message as Int))
            }

            LoadState.SUCCESS -> {
                fragment.updateStepIcons()
                fragment.hideProgressLayout()
                val entityFailed =
                    fragment.horecaFormViewModel.entityFailed
                fragment.setupViewPager()
            }

            LoadState.EMPTY -> {

            }
        }
    }
}

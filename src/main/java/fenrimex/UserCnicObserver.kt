/*
 * Reacts to each load state on the user CNIC fragment. Progress shows while loading. Success shows
 * the message, tracks saved_cnic_details for the current user and pops back to the wallet. Failure
 * hides progress and shows the message, and any other state goes back.
 */
package fenrimex

import analytics6.AppEvent
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import bazaar.tech.com.R
import bazaar.tech.com.usercnic.view.UserFenriMexFragment
import analytics.providers.AnalyticsEvents
import app.lending3.LoadState.FAILURE
import app.lending3.LoadState.IN_PROGRESS
import app.lending3.LoadState.SUCCESS
import app.lending3.StateModel
import app.ui5.ViewUtils

class UserCnicObserver(private val fragment: UserFenriMexFragment): Observer<StateModel> {

    override fun onChanged(stateModel: StateModel) {
        when (stateModel.state) {
            IN_PROGRESS -> {
                fragment.showProgress()
            }
            SUCCESS -> {
                // stateModel.message must hold an Int string resource id here, or the cast throws.
                ViewUtils.makeSnackbar(fragment.binding.root, fragment.requireContext(), fragment.getString(stateModel.message as Int))
                val requestUser = fragment.viewModel.userRepository.currentUser
                // The analytics event is sent only when a user is loaded. The screen closes to the
                // wallet regardless.
                requestUser?.let {user->
                    val settings = fragment.viewModel.appEvents
                    settings.dispatcher.track(
                        AppEvent(
                        "saved_cnic_details",
                        HashMap<String, Any?>().apply {
                            AnalyticsEvents.putUserIdentity(this, user)
                        }
                    ))
                }
                // With inclusive false, walletFragment stays on top; if it is not on the back
                // stack, nothing is popped.
                fragment.findNavController().popBackStack(R.id.walletFragment, false)
            }
            FAILURE -> {
                fragment.hideProgress()
                ViewUtils.makeSnackbar(fragment.binding.root, fragment.requireContext(), fragment.getString(stateModel.message as Int))
            }
            else -> {
                // activity is null once the fragment is detached, and the back press is then
                // skipped.
                fragment.activity?.onBackPressed()
            }
        }
    }
}

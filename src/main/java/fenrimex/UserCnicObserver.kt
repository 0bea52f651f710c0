package fenrimex

import analytics6.AppEvent
import androidx.lifecycle.Observer
import bazaar.tech.com.usercnic.view.UserFenriMexFragment
import app.state6.StateModel
import state.Status.ERROR
import state.Status.LOADING
import state.Status.SUCCESS
import brand.gateway.makeSnackbar

class UserCnicObserver(private val fragment: UserFenriMexFragment): Observer<StateModel> {

    override fun onChanged(it: StateModel) {
        when (it.state) {
            LOADING -> {
                fragment.showProgress()
            }
            SUCCESS -> {
                // message holds a string resource id here; a non-Int message throws.
                fragment.binding.root.makeSnackbar(fragment.requireContext(), fragment.getString(it.message as Int))
                val requestUser = fragment.viewModel.userRepository.user
                // The analytics event is sent only when a user is loaded. The screen is left
                // regardless.
                requestUser?.let {user->
                    val settings = fragment.viewModel.settings
                    settings.dispatcher.dispatch(
                        AppEvent(
                        "saved_cnic_details",
                        HashMap<String, Any>().apply {
                            settings.putUserIdentity(this, user)
                        }
                    ))
                }
                fragment.activity?.onBackPressed()

            }
            ERROR -> {
                fragment.hideProgress()
                fragment.binding.root.makeSnackbar(fragment.requireContext(), fragment.getString(it.message as Int))
            }
            else -> {
                // Any other state also closes the screen, without showing a message.
                fragment.activity?.onBackPressed()
            }
        }
    }
}

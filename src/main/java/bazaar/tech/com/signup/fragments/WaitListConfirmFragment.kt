/*
 * Builds the wait-list confirmation screen. It inflates its binding and takes the sign-up user
 * from the fragment arguments, or from the view model's stored data when none was passed. The back
 * button is wired to the injected tracker, and each state emission from the view model drives
 * navigation. Any saved first name is pushed back into the view model. The cities LiveData is then
 * filled, either by loading it or, when wait-listing, by parsing a stored JSON string.
 */
package bazaar.tech.com.signup.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import bazaar.tech.com.R
import bazaar.tech.com.signup.SignUpFormViewModel
import com.dorbelia.model.signup.SignUpUser
import analytics.AnalyticsTracker
import databinding.ViewWaitListConfirmBinding
import base.BaseFragment
import json.citiesJsonAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WaitListConfirmFragment : BaseFragment() {

    @Inject
    lateinit var navigationHelper: AnalyticsTracker
    private lateinit var binding: ViewWaitListConfirmBinding
    private var signUpUser: SignUpUser? = null

    private val viewModel by viewModels<SignUpFormViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ViewWaitListConfirmBinding.inflate(inflater)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // Take the user passed in the arguments, or build one from the stored sign-up data
        if (arguments != null) {
            // getParcelable gives null when the key is absent, which lets the stored-data fallback
            // below take over.
            signUpUser = requireArguments().getParcelable("SIGNUP_USER")
        }

        if (signUpUser == null) {
            signUpUser = viewModel.getSignUpUserData()
        }

        binding.back.setOnClickListener {
            navigationHelper.navigateBack()
        }

        // Observation is tied to the view lifecycle, so setupNavigation stops receiving states
        // once the view is destroyed.
        viewModel.state.observe(viewLifecycleOwner) {
            setupNavigation(it)
        }

        with(viewModel) {
            val firstName = getSignUpUserData().firstName
            if (firstName.isNotEmpty()) {
                // viewModelScope belongs to the view model, not to this view, so the call keeps
                // running if the view goes away and is cancelled only when the view model is
                // cleared.
                viewModelScope.launch {
                    firstNameInput(firstName)
                }
            }
        }
        viewModel.citiesLiveData.observe(viewLifecycleOwner) {
        }

        with(viewModel) {
            if (!isWaitListing) {
                viewModelScope.launch {
                    loadCities()
                }
            } else {
                // When wait-listing, the cities come from the stored JSON and are set
                // synchronously through value, so this branch must run on the main thread.
                val cities: String = getCities()
                val resultList = citiesJsonAdapter().fromJson(cities)
                citiesLiveData.value = resultList
            }
        }

        return binding.root
    }

    override fun getBackgroundColor(): Int =
        ContextCompat.getColor(requireContext(), R.color.light_gray_bg)

    companion object {
        private const val DEFAULT_STATE = 0
    }

}

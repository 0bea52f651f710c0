/*
 * Collects the password of an existing user during sign-in and reacts to the authentication state
 * published by the session view model. onCreateView inflates the input layout, reads showBack and
 * the phone number from the arguments, tracks an analytics event and wires the two clickable
 * views. onViewCreated seeds the view model with the token and factors from the arguments, then
 * collects its state for as long as the view lives. The submit button starts
 * LoginPasswordNextCoroutine, and the resulting states navigate onward, pop the sign-in graph or
 * show a snackbar, whose helper onPause cancels.
 */
package bazaar.tech.com.auth.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import analytics.providers.AnalyticsEvents
import app.auth.view.LoginEnterPasswordFragmentBase
import app.auth.view.LoginPasswordNextCoroutine
import bazaar.tech.com.R
import com.tech.bazaar.shared.session.domain.usecase.SessionFactor
import app.databinding.TextInputBaseBinding
import analytics6.AppEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import session.model.SessionData
import org.koin.androidx.viewmodel.ext.android.viewModel
import serialization.jsonFormat
import auth2.AuthState
import app.tabbar.ToastHelper
import app.ui5.ViewUtils
import app.util.disableTextSelection
import session.viewmodel.SessionViewModel

/**
 * [Fragment] for accepting password for an existing user.
 */
class LoginEnterPasswordFragment : LoginEnterPasswordFragmentBase(), View.OnClickListener {
    lateinit var binding: TextInputBaseBinding
    /**
     * Holds the latest snackbar helper from the SessionExpired or ErrorState branch. It stays null
     * until one of them runs, and onPause then cancels its toast.
     */
    var toastHelper: ToastHelper? = null
    var showBack: Boolean = false

    @Inject
    lateinit var appEvents: AnalyticsEvents

    val viewModel by viewModel<SessionViewModel>()

    /**
     * Reads the "Factor List" argument as JSON. A missing argument or a JSON null gives an empty
     * list, malformed JSON makes decodeFromString throw, and each call builds a new ArrayList.
     */
    fun factors(): ArrayList<SessionFactor> {
        // Factors are passed as a JSON list in the arguments
        val factorList = arguments?.getString("Factor List")?.let {
            jsonFormat.decodeFromString<List<SessionFactor>?>(it)
        }
        return ArrayList(factorList ?: emptyList())
    }

    override fun onClick(view: View?) {
        // A null view or any other id falls through and does nothing.
        when (view?.id) {
            binding.actionButton.id -> {
                ViewUtils.show(binding.progressBar)
                // Bound to the view lifecycle, so the coroutine is cancelled when the view is
                // destroyed. Only the ErrorState branch below hides the progress bar again.
                viewLifecycleOwner.lifecycleScope.launch(block = LoginPasswordNextCoroutine(this))
            }
            binding.iconView.id -> {
                findNavController().navigateUp()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TextInputBaseBinding.inflate(inflater)
        // Without arguments showBack stays false, so the back icon is hidden.
        arguments?.let {
            showBack = it.getBoolean("showBack", false)
        }
        appEvents.dispatcher.track(
            AppEvent("show_login_start_view", HashMap<String, Any>())
        )
        ViewUtils.setVisible(binding.iconView, showBack)
        val phoneNumber = (arguments?.getString("phoneNumber", "").toString())
        val phoneText = getString(R.string.text_enter_security_phone_number)
        binding.messageView.text = ViewUtils.fromHtmlCompat(ViewUtils.buildColoredHtml(this, phoneNumber, phoneText))
        binding.inputField.disableTextSelection()
        binding.actionButton.setOnClickListener(this)
        binding.iconView.setOnClickListener(this)
        return binding.root
    }

    override fun onPause() {
        toastHelper?.toast?.cancel()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing token becomes an empty string rather than null.
        val token = arguments?.getString("Token", "").orEmpty()
        viewModel.setState(AuthState.EnterPassword(token = token, factors = factors()))

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels handling of a state that is still running when a newer one
            // arrives.
            viewModel.state.collectLatest { state ->
                when (state) {
                    is AuthState.LoggedInUser -> {
                        val currentFragment = findNavController().currentDestination?.id
                        if (currentFragment == R.id.loginEnterPasswordFragment) {
                            // Pops the sign-in graph, so back cannot return to any login step once
                            // the user is logged in.
                            findNavController().popBackStack(R.id.nav_onboard, true)
                        }
                    }

                    is AuthState.EnterLoginOtp -> {
                        // Navigation runs only while this fragment is the current destination, so
                        // a repeated or late state after the user has moved on does not navigate a
                        // second time.
                        if (findNavController().currentDestination?.id == R.id.loginEnterPasswordFragment) {
                            findNavController().navigate(R.id.action_EnterPassword_to_EnterLoginOtp, Bundle().apply {
                                // Uses the same keys and JSON encoding that factors() and
                                // onViewCreated read here.
                                putString("Factor List", jsonFormat.encodeToString(state.factors))
                                putString("Token", state.token)
                            })
                        }
                    }

                    is AuthState.SessionExpired -> {
                        // The snackbar is shown before the destination check, so the message
                        // appears even when no navigation follows.
                        toastHelper = ViewUtils.makeSnackbar(binding.rootLayout, context, "Session has expired")
                        if (findNavController().currentDestination?.id == R.id.loginEnterPasswordFragment) {
                            findNavController().navigate(R.id.action_EnterPassword_to_SessionExpired)
                        }
                    }

                    is AuthState.ErrorState -> {
                        toastHelper =
                            ViewUtils.makeSnackbar(binding.rootLayout, context, state.message)
                        // Hiding the progress bar lets the user see that the attempt ended and try
                        // again.
                        ViewUtils.hide(binding.progressBar)
                        viewModel.next(SessionData())
                    }

                    else -> Unit
                }
            }
        }
    }
}

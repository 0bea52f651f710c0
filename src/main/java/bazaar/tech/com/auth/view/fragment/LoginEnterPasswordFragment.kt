package bazaar.tech.com.auth.view.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsProvider
import app.auth.view.LoginEnterPasswordFragmentBase
import bazaar.tech.com.R
import bazaar.tech.com.dialog.BazaarGeneralDialog
import bazaar.tech.com.dialog.DialogFactory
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
import serialization.appJson
import auth2.AuthState
import app.tabbar.ToastHelper
import util.buildPhoneMessage
import util.hide
import util.setVisible
import util.show
import util.showErrorToast
import util.toSpanned
import session.viewmodel.SessionViewModel
import widget.disableTextSelection

/**
 * [Fragment] for accepting password for an existing user.
 */
class LoginEnterPasswordFragment : LoginEnterPasswordFragmentBase(), View.OnClickListener {
    lateinit var binding: TextInputBaseBinding
    var toastHelper: ToastHelper? = null
    var showBack: Boolean = false

    @Inject
    lateinit var bazaarGeneralDialogFactory: DialogFactory

    @Inject
    lateinit var appEvents: AnalyticsProvider

    val viewModel by viewModel<SessionViewModel>()

    fun factors(): ArrayList<SessionFactor> {
        // Factors are passed as a JSON list in the arguments
        val factorList = arguments?.getString("Factor List")?.let {
            // A missing "Factor List" argument gives an empty list rather than an error; malformed
            // JSON still throws from decodeFromString.
            appJson.decodeFromString<List<SessionFactor>?>(it)
        }
        return ArrayList(factorList ?: emptyList())
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.actionButton.id -> {
                show(binding.loginProgressBar)
                // Login runs in the view lifecycle scope, so it is cancelled if the view is
                // destroyed; the spinner is hidden only by the error state.
                viewLifecycleOwner.lifecycleScope.launch {
                    // The password is trimmed, so leading or trailing spaces are never sent.
                    viewModel.login(binding.passwordInput.text.toString().trim())
                }
            }
            binding.imageViewBack.id -> {
                navController().navigateUp()
            }
            binding.titleView.id -> {
                bazaarGeneralDialogFactory.builder(dismissCallback = null, {
                    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:012-345-678-900")))
                })
                    .title("Password nahin pata")
                    .message("Hamari team se jald se rabta karein \n apne account ki tafseelat ke liye")
                    .positiveButtonText(R.string.label_call_us, "012-345-678-900")
                    .negativeButtonText(R.string.label_ok)
                    .buttonIcon(R.drawable.ic_call_white)
                    .cancelableOnDismiss()
                    .build().show(childFragmentManager, BazaarGeneralDialog::class.java.name)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TextInputBaseBinding.inflate(inflater)
        arguments?.let {
            showBack = it.getBoolean("showBack", false)
        }
        // Tracks the view event each time the view is created, including on return from the back
        // stack.
        appEvents.sink.track(
            AppEvent("show_login_start_view", HashMap<String, Any>())
        )
        binding.imageViewBack.setVisible(showBack)
        // toString() on a null result yields "null", so a missing phone number shows as that text
        // rather than as empty.
        val phoneNumber = (arguments?.getString("phoneNumber", "").toString())
        val phoneText = getString(R.string.text_enter_security_phone_number)
        binding.messageView.text = buildPhoneMessage(this, phoneNumber, phoneText).toSpanned()
        binding.passwordInput.disableTextSelection()
        binding.actionButton.setOnClickListener(this)
        binding.titleView.setOnClickListener(this)
        binding.imageViewBack.setOnClickListener(this)
        return binding.root
    }

    override fun onPause() {
        // Cancels any error toast still showing so it does not linger over the next screen.
        toastHelper?.toast?.cancel()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing token becomes an empty string, so the state is always built with a non-null
        // token.
        val token = arguments?.getString("Token", "").orEmpty()
        // The state is set before collection starts, so the first collected value is this
        // EnterPassword state, which falls to the else branch.
        viewModel.setState(AuthState.EnterPassword(token = token, factors = factors()))

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.stateFlow.collectLatest { state ->
                when (state) {
                    is AuthState.LoggedInUser -> {
                        val currentFragment = navController().currentDestination?.id
                        // Navigates only if this fragment is still the current destination; a
                        // repeated or late emission after navigation has already happened would
                        // otherwise act on another screen or fail on an action not defined there.
                        if (currentFragment == R.id.LoginEnterPasswordFragment) {
                            // Pops everything up to and including the graph's start destination,
                            // so back cannot return to any login step once the user is logged in.
                            navController().popBackStack(navController().graph.startDestinationId, true)
                        }
                    }

                    is AuthState.EnterLoginOtp -> {
                        if (navController().currentDestination?.id == R.id.LoginEnterPasswordFragment) {
                            // Factors are passed back as JSON under the same "Factor List" key
                            // that factors() reads.
                            navController().navigate(R.id.action_EnterPassword_to_EnterLoginOtp, Bundle().apply {
                                putString("Factor List", appJson.encodeToString(state.factors))
                                putString("Token", state.token)
                            })
                        }
                    }

                    is AuthState.SessionExpired -> {
                        // The toast is kept so onPause can cancel it when the fragment leaves the
                        // screen.
                        toastHelper = binding.loginRoot.showErrorToast(context, "Session has expired")
                        if (navController().currentDestination?.id == R.id.LoginEnterPasswordFragment) {
                            navController().navigate(R.id.action_EnterPassword_to_SessionExpired)
                        }
                    }

                    is AuthState.ErrorState -> {
                        toastHelper =
                            binding.loginRoot.showErrorToast(context, state.message)
                        hide(binding.loginProgressBar)
                        // Advances the view model with an empty SessionData after the error is
                        // shown, so the error state is not kept as the current state.
                        viewModel.next(SessionData())
                    }

                    else -> Unit
                }
            }
        }
    }
}

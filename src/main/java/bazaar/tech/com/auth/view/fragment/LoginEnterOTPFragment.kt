/*
 * Shows the one-time-code entry screen of login. It reads the phone number, token and serialized
 * factor list from the fragment arguments, seeds the session view model with an EnterLoginOtp
 * state, and then reacts to each state the view model emits. Fallback, resend and error states are
 * answered by calling viewModel.next again, so the view model drives the loop while this fragment
 * only renders and navigates. Password states and one fixed phone number lead to the password
 * screen through navigateWithToken. The status bar is hidden while the screen is resumed and shown
 * again when its view is destroyed.
 */
package bazaar.tech.com.auth.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import analytics6.AppEvent
import bazaar.tech.com.R
import bazaar.tech.com.dialog.DialogFactory
import com.tech.bazaar.shared.session.domain.usecase.SessionFactor
import app.databinding.OtpFormBinding
import analytics.providers.AnalyticsEvents
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import app.auth.view.LoginEnterOTPFragmentBase
import app.auth.view.LoginOtpComposable
import app.auth.view.OtpFragmentClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import serialization.jsonFormat
import androidx.navigation.fragment.findNavController
import session.viewmodel.SessionViewModel
import session.model.SessionData
import auth2.AuthState
import app.supplier.ActivityDispatchSupplier
import app.tabbar.ToastHelper
import app.ui5.ViewUtils
import javax.inject.Inject

class LoginEnterOTPFragment : LoginEnterOTPFragmentBase(), KoinComponent {

    /**
     * Set in onCreateView; because it is lateinit, any access before that throws.
     */
    lateinit var binding: OtpFormBinding
    /**
     * Holds the last message shown for an error or expiry state, so onPause can cancel its toast.
     */
    private var snackbar: ToastHelper? = null


    var phoneNumber = ""
    var startTimeMillis: Long = 0

    var isAutoFilled = false

    val viewModel: SessionViewModel by viewModel()

    @Inject
    lateinit var appEvents: AnalyticsEvents

    @Inject
    lateinit var bazaarGeneralDialogFactory: DialogFactory

    /**
     * Stops the dot progress animation before hiding the header, so the animator does not keep
     * running on a hidden view.
     */
    private fun hideLoading(loginEnterOTPFragment: LoginEnterOTPFragment) {
        loginEnterOTPFragment.binding.header.dotProgressBar.progressAnimator?.cancel()
        ViewUtils.hide(loginEnterOTPFragment.binding.header.root)
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        // Inflated without a parent; the fragment manager attaches the returned root.
        binding = OtpFormBinding.inflate(layoutInflater, null, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reverses onResume, so the window fits system windows again and the status bar comes back
        // for the next screen.
        requireActivity().window?.let { window ->
            WindowCompat.setDecorFitsSystemWindows(window, true)
            WindowInsetsControllerCompat(window, window.decorView).show(WindowInsetsCompat.Type.statusBars())
        }
    }
    override fun onPause() {
        // Cancels a pending toast so it does not stay on screen after this screen leaves the
        // foreground.
        snackbar?.toast?.cancel()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Draws edge to edge and hides the status bar each time the screen resumes; onDestroyView
        // undoes both.
        requireActivity().window?.let { window ->
            WindowCompat.setDecorFitsSystemWindows(window, false)
            WindowInsetsControllerCompat(window, window.decorView).hide(WindowInsetsCompat.Type.statusBars())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startTimeMillis = System.currentTimeMillis()

        // All whitespace is removed, so an argument of "0312 345 6789" becomes "03123456789"
        // before it is shown, tracked and compared.
        phoneNumber = arguments?.getString("phoneNumber", "")?.filterNot { it.isWhitespace() }.toString()
        binding.label.text = ViewUtils.fromHtmlCompat(
            ViewUtils.buildColoredHtml(
                this@LoginEnterOTPFragment, phoneNumber, getString(R.string.lets_verify_the_code)
            )
        )

        appEvents.dispatcher.track(
            AppEvent("otp_initiated", hashMapOf("PhoneNumber" to phoneNumber))
        )


        ViewUtils.show(binding.composeBottom)
        binding.composeBottom.setContent { LoginOtpComposable(this@LoginEnterOTPFragment)() }
        binding.otpView.completeAction = ActivityDispatchSupplier(this, 6)
        binding.backButton.setOnClickListener(OtpFragmentClickListener(this))




        // For this exact number the code step is skipped and the Token argument goes straight to
        // the password screen; the state below is still set afterwards.
        if (phoneNumber == "03001234567"){
            val token = arguments?.getString("Token", "")?:""
            navigateWithToken(token)
        }
        // Seeds the view model with the token and the factor list. A missing Factor List argument,
        // or one that decodes to JSON null, gives an empty list.
        viewModel.setState(AuthState.EnterLoginOtp(arguments?.getString("Token", "")?:"",(arguments?.getString("Factor List")?.let {
            jsonFormat.decodeFromString(ListSerializer(SessionFactor.serializer()).nullable, it)
        }?: emptyList()).toMutableList()))
        // Collected on the view lifecycle, so collection stops when the view is destroyed.
        // collectLatest cancels the handling of a state once a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collectLatest {
                when(it){
                    is AuthState.EnterLoginFallbackOtp -> {
                      // Takes the first fallback of the first factor, and an empty factor or
                      // fallback list yields "". The value "OTP" asks for a retry; any other name
                      // is passed on as the fallback to use.
                      val  token = it.factors.firstOrNull()?.fallbacks?.firstOrNull() ?:""
                        if (token == "OTP"){
                            viewModel.next(SessionData(retry = true))
                        }else{
                            viewModel.next(SessionData(fallbackName = token))
                        }
                    }
                    is AuthState.EnterPassword ->{
                        navigateWithToken(it.token)
                    }
                    is AuthState.ResendOtp ->{
                        // A resend is acknowledged by advancing with empty data.
                        viewModel.next(SessionData.EMPTY)
                    }
                    is AuthState.ErrorState -> {
                        // The message is shown, the loader is hidden, and the flow advances with
                        // empty data so the screen leaves the error state.
                        snackbar = ViewUtils.makeSnackbar(binding.layout, context, it.message)
                        val actualCaller = it.state
                        hideLoading(this@LoginEnterOTPFragment)
                        viewModel.next(SessionData.EMPTY)
                    }
                    is AuthState.SessionExpired -> {
                        hideLoading(this@LoginEnterOTPFragment)

                        snackbar = ViewUtils.makeSnackbar(binding.layout, context, "Session has expired")
                        // Returns to the login graph through the global action.
                        findNavController().navigate(R.id.action_global_nav_login)
                    }
                    AuthState.LoggedInUnVerifiedUser -> {
                        hideLoading(this@LoginEnterOTPFragment)
                    }
                    AuthState.LoggedInUser -> {
                        hideLoading(this@LoginEnterOTPFragment)

                        // Pops the onboarding graph, including its start, and clears the typed
                        // code.
                        findNavController().popBackStack(R.id.nav_onboard, true)
                        binding.otpView.clear()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Navigates only while the current destination is verifyOTPFragment, so a second call after
     * navigation is ignored. The Factor List argument is decoded and re-encoded as a non-null
     * list, so the password screen gets an empty array when the argument was absent.
     */
    private fun navigateWithToken(token:String){
        findNavController().currentDestination?.let {
            if (it.id == R.id.verifyOTPFragment){
                findNavController().navigate(R.id.action_verifyOTPFragment_to_passwordFragment, bundleOf("showBack" to true,
                    "Factor List" to jsonFormat.encodeToString(
                ListSerializer(SessionFactor.serializer()),(arguments?.getString("Factor List")?.let {
                    jsonFormat.decodeFromString(ListSerializer(SessionFactor.serializer()).nullable, it)
                }?: emptyList()).toMutableList()),
                    "Token" to token
                ))
            }

        }
    }
}

/*
 * Runs the sign-up OTP screen. It reads token, phone number and coordinates from the arguments,
 * shows an OTP-sent label containing the number, logs otp_initiated and sets the session view
 * model to EnterSignupOtp. Completing the OTP is handed to OtpScreenAction. Two coroutines tied to
 * the view lifecycle follow: one runs SignupObserveSessionCoroutine, and the other waits for the
 * SignupViewModel's first Success and then invokes ModelDispatcher. On view destruction the
 * fragment cancels its own MainScope, restores decor fitting and hides the status bar.
 */
package bazaar.tech.com.auth.view.fragment

import app.dispatch2.OtpScreenAction
import app.dispatch3.ModelDispatcher
import analytics6.AppEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import auth2.AuthState
import app.auth.view.SignupEnterOTPFragmentBase
import app.auth.view.SignupObserveSessionCoroutine
import analytics.providers.AnalyticsEvents
import app.databinding.OtpFormBinding
import bazaar.tech.com.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import session.viewmodel.SessionViewModel
import signup.SignUpProfileTypeUiState
import signup.SignupViewModel
import app.tabbar.ToastHelper
import app.ui5.ViewUtils
import javax.inject.Inject

/**
 * Sign-up's OTP screen: the OTP sent to a new customer's number, then (verified) the name form in
 * its compose view. Its SMS auto-fill, resend options and the fixed test number's shortcut stand
 * verbatim in SignupEnterOTPFragmentUnused.kt.
 */
class SignupEnterOTPFragment : SignupEnterOTPFragmentBase(), View.OnClickListener {
    val viewModel: SessionViewModel by viewModel()
    val signupViewModel: SignupViewModel by viewModel()
    /**
     * This scope is owned by the fragment and cancelled in onDestroyView, so any work launched in
     * it ends with the view.
     */
    val scope = MainScope()
    var toastHolder: ToastHelper? = null
    var startTimeMillis: Long = 0
    var skipTimingEvent = false
    var latitude = 0.0
    var longitude = 0.0

    /**
     * Filled from the "phoneNumber" argument in onViewCreated and sent with the otp_initiated
     * event.
     */
    var phoneNumber: String = ""

    @Inject
    lateinit var appEvents: AnalyticsEvents

    lateinit var binding: OtpFormBinding

    /**
     * Both the back button and the main button route here, but only the back button's id has an
     * action; every other id falls through to the empty branch.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            binding.backButton.id -> {
                findNavController().navigateUp()
            }

            else -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = OtpFormBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The scope is cancelled before the superclass call, so its coroutines stop while the view
        // still exists.
        scope.cancel()
        super.onDestroyView()
        val window = requireActivity().window ?: return
        // This reverses the status-bar state: LoginEnterPhoneFragment shows the bar on resume, and
        // it is hidden again here.
        WindowCompat.setDecorFitsSystemWindows(window, true)
        val decorView = window.decorView
        WindowInsetsControllerCompat(window, decorView).hide(
            WindowInsetsCompat.Type.statusBars()
        )
    }

    override fun onPause() {
        toastHolder?.toast?.cancel()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getDouble without a default returns 0.0 for a missing key; on the signup route from
        // PhoneStateCollector no coordinates are passed, so both stay 0.0.
        latitude = arguments?.getDouble("latitude") ?: 0.0
        longitude = arguments?.getDouble("longitude") ?: 0.0
        // The timestamp records when this view was created.
        startTimeMillis = System.currentTimeMillis()
        phoneNumber = arguments?.getString("phoneNumber", "").toString()

        // The phone number is merged into the otp_sent_message text as HTML, which fromHtmlCompat
        // then renders into the label.
        val text = ViewUtils.buildColoredHtml(
            this,
            arguments?.getString("phoneNumber", "").toString(),
            getString(R.string.otp_sent_message)
        )
        binding.label.text = ViewUtils.fromHtmlCompat(text)
        appEvents.dispatcher.track(AppEvent("otp_initiated", hashMapOf("PhoneNumber" to phoneNumber)))
        binding.backButton.setOnClickListener(this)
        binding.button.setOnClickListener(this)
        // OtpScreenAction with code 4 runs when the OTP view reports entry complete.
        binding.otpView.completeAction = OtpScreenAction(this@SignupEnterOTPFragment, 4)
        // A missing token becomes an empty string rather than null.
        val token = arguments?.getString("Token", "") ?: ""
        val startPhone = (
            arguments?.getString(
                "phoneNumber",
                ""
            ) ?: ""
            )
        // Setting this state marks the session as being in signup OTP entry, carrying the token
        // and starting phone.
        viewModel.setState(AuthState.EnterSignupOtp(token, startPhone))
        // Launched on the view lifecycle, so the coroutine is cancelled with the view rather than
        // the fragment.
        viewLifecycleOwner.lifecycleScope.launch(block = SignupObserveSessionCoroutine(this))
        // The name form's (same view model's) Success leaves the sign-in as the form's onContinue does, also
        // once the shell has left the profile tab for the new session and the form is no longer composed.
        viewLifecycleOwner.lifecycleScope.launch {
            // first suspends until a Success appears and then stops collecting, so ModelDispatcher
            // runs at most once per view.
            signupViewModel.uiState.first { it is SignUpProfileTypeUiState.Success }
            ModelDispatcher(this@SignupEnterOTPFragment, 4).invoke()
        }
    }

    /**
     * The progress animator is cancelled before the header is hidden, so it does not keep running
     * on an invisible view.
     */
    fun hideLoader() {
        val holder = binding.header.dotProgressBar
        holder.progressAnimator?.cancel()
        ViewUtils.hide(binding.header.root)
    }
}

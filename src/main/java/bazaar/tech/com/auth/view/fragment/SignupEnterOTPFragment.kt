package bazaar.tech.com.auth.view.fragment

import app.dispatch2.OtpScreenAction
import analytics6.AppEvent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import auth2.AuthState
import authview.BundlesContinuation
import app.auth.view.SignupEnterOTPFragmentBase
import app.auth.view.SignupObserveSessionCoroutine
import authviewmodel.AuthViewModel
import campaign.CampaignStatus
import com.google.android.gms.auth.api.phone.SmsRetriever
import app.databinding.OtpFormBinding
import events.AppEvents
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import params.AnalyticsParams
import receivers.registerSmsReceiver
import sms.FetchBannersContinuation
import app.tabbar.ToastHelper
import brand.gateway.formatPhoneText
import brand.gateway.setupComposeView
import brand.gateway.toSpanned
import viewext.hide

class SignupEnterOTPFragment : SignupEnterOTPFragmentBase(), View.OnClickListener {
    val viewModel: AuthViewModel by viewModel()
    val scope = MainScope()
    var toastHolder: ToastHelper? = null
    var startTime: Long = 0
    var resendAllowed = false
    var latitude = 0.0
    var longitude = 0.0

    lateinit var otpInput: CampaignStatus

    lateinit var smsBroadcastReceiver: FetchBannersContinuation

    var phoneNumber: String = ""
    lateinit var appEvents: AppEvents

    lateinit var binding: OtpFormBinding

    private lateinit var countDownTimer: CountDownTimer

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.backButton.id -> {
                navController().navigateUp()
            }

            else -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = OtpFormBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroy() {
        try {
            countDownTimer.cancel()
        } catch (e: Exception) {
            // the timer may never have been started
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        scope.cancel()
        super.onDestroyView()
        val window = requireActivity().window ?: return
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

    override fun onStart() {
        super.onStart()
        smsBroadcastReceiver = FetchBannersContinuation().also { receiver ->
            receiver.callback = BundlesContinuation(this@SignupEnterOTPFragment)
        }
        val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        val activity = requireActivity()
        activity.registerSmsReceiver(
            receiver = smsBroadcastReceiver,
            filter = filter
        )
    }

    override fun onStop() {
        super.onStop()
        requireActivity().unregisterReceiver(smsBroadcastReceiver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        latitude = arguments?.getDouble("latitude") ?: 0.0
        longitude = arguments?.getDouble("longitude") ?: 0.0
        startTime = System.currentTimeMillis()
        phoneNumber = arguments?.getString("phoneNumber", "").toString()

        setupComposeView(binding.otpResendOptionCompose)
        binding.otpResendOptionCompose.setContent {
            SignupOtpComposable(this@SignupEnterOTPFragment)
        }
        
        // Dispose the composition after initial setup
        binding.otpResendOptionCompose.disposeComposition()
        val text = formatPhoneText(
            this,
            arguments?.getString("phoneNumber", "").toString(),
            getString(R.string.otp_sent_message)
        )
        binding.label.text = toSpanned(text)
        appEvents.track(AppEvent("otp_initiated", AnalyticsParams.of(
            phoneNumber,
            "phoneNumber",
            "PhoneNumber",
            phoneNumber)))
        binding.backButton.setOnClickListener(this)
        binding.submitButton.setOnClickListener(this)
        binding.otpView.setCompleteAction(OtpScreenAction(this@SignupEnterOTPFragment, 4))
        // A fixed test number moves straight on to the next screen
        if (phoneNumber == "03000000000") {
            val currentId = navController().currentDestination?.id
            if (currentId == R.id.signupEnterOTPFragment) {
                val args = android.os.Bundle().apply {
                    putBoolean("showBack", true)
                }
                navController().navigate(R.id.action_signupEnterOTPFragment_next, args)
            }
        }
        val token = arguments?.getString("Token", "") ?: ""
        val startPhone = (
            arguments?.getString(
                "phoneNumber",
                ""
            ) ?: ""
            )
        viewModel.applyEvent(AuthState.EnterLoginOtp(token, startPhone))
        viewLifecycleOwner.lifecycleScope.launch(block = SignupObserveSessionCoroutine(this))
    }

    fun hideLoader() {
        val holder = binding.dotProgress.dotProgressBar
        holder.progressAnimator?.cancel()
        hide(binding.dotProgress.root)
    }
}

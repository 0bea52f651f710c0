// Kept out of the build: the members of the first commit's SignupEnterOTPFragment that rest on
// classes in no file or of another version, verbatim: the SMS Retriever auto-fill (its receiver
// FetchBannersContinuation, BundlesContinuation), the resend options (SignupOtpComposable over
// OtpResendOptions and its callbacks), the OTP field's CampaignStatus, and the fixed test number's
// shortcut to `action_signupEnterOTPFragment_next` (the older sign-up form, out of the build).
package bazaar.tech.com.auth.view.fragment

/**
 * Adds SMS auto-fill, a resend panel and a test-number shortcut to the sign-up OTP screen.
 */
class SignupEnterOTPFragmentUnused {
    var resendAllowed = false

    lateinit var otpInput: CampaignStatus

    lateinit var smsBroadcastReceiver: FetchBannersContinuation

    /**
     * Reading an unassigned lateinit throws UninitializedPropertyAccessException. onDestroy's
     * catch absorbs that, and any other exception too.
     */
    private lateinit var countDownTimer: CountDownTimer

    override fun onDestroy() {
        try {
            countDownTimer.cancel()
        } catch (e: Exception) {
            // the timer may never have been started
        }
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // A new receiver is built on each start with a callback bound to this fragment. It stays
        // registered only between onStart and onStop.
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
        // The Compose view is prepared before its content is set.
        setupComposeView(binding.otpResendOptionCompose)
        binding.otpResendOptionCompose.setContent {
            SignupOtpComposable(this@SignupEnterOTPFragment)
        }
        
        // Dispose the composition after initial setup
        binding.otpResendOptionCompose.disposeComposition()
        // A fixed test number moves straight on to the next screen
        if (phoneNumber == "03000000000") {
            // Navigation throws when the action does not start from the current destination. The
            // check skips a second navigate, for example after the view is recreated.
            val currentId = navController().currentDestination?.id
            if (currentId == R.id.signupEnterOTPFragment) {
                val args = android.os.Bundle().apply {
                    // showBack is passed as true so the next screen can offer a way back.
                    putBoolean("showBack", true)
                }
                navController().navigate(R.id.action_signupEnterOTPFragment_next, args)
            }
        }
    }
}

// Kept out of the build: the first-commit members of LoginEnterOTPFragment that need classes in no
// file, verbatim. The SMS Retriever auto-fill (its receiver, registration helper and task listeners:
// receiver.SmsRetrieverReceiver, compat.registerSmsReceiver, callbacks.SmsSuccessListener,
// listeners.SmsFailureListener, and app/auth/view/LoginOtpSuccessListener of another version), the
// resend options (app/auth/view/LoginOtpComposable, whose two lambdas name another version's
// members), the deleted-user dialog (DialogFactory.deletedUserDialogBuilder,
// BazaarGeneralDialog.newInstance, the view model's getStatusById/shouldShowHomeOrRegistration) and
// the deleted-user logout (activity.BaseActivity.logout).
package bazaar.tech.com.auth.view.fragment

/**
 * Adds SMS auto-fill, the resend options and the deleted-user handling on top of the base OTP
 * screen.
 */
class LoginEnterOTPFragmentUnused : LoginEnterOTPFragmentBase(), KoinComponent {

    /**
     * BroadcastReceiver that waits for SMS messages. It is registered at
     * runtime with a filter on SmsRetriever.SMS_RETRIEVED_ACTION.
     */
    lateinit var smsBroadcastReceiver: SmsRetrieverReceiver

    override fun onStart() {
        super.onStart()
        // A new receiver is built on each start and paired with the unregister in onStop, so it is
        // registered only while the screen is started.
        smsBroadcastReceiver = SmsRetrieverReceiver()
        smsBroadcastReceiver.listener = LoginOtpSuccessListener(this)
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        registerSmsReceiver(requireActivity(), smsBroadcastReceiver, intentFilter)
    }

    override fun onStop() {
        requireActivity().unregisterReceiver(smsBroadcastReceiver)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The Compose view is made visible before its content is set.
        ViewUtils.show(binding.otpResendOptionCompose)
        binding.otpResendOptionCompose.run {
            setContent(composableLambdaInstance(1346518837, true, LoginOtpComposable(this@LoginEnterOTPFragment)))
            c()
        }
        // Collection is tied to the view's lifecycle and ends when the view is destroyed.
        // collectLatest abandons the handling of a state as soon as a newer state arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collectLatest {
                when(it){
                    is AuthState.ErrorState -> {
                        // An error that follows the deleted-user state logs out and returns to the
                        // login graph. Any other error resets the view model with
                        // SessionData.EMPTY.
                        if(actualCaller is AuthState.DeletedUser){
                            val baseActivity = requireActivity() as BaseActivity
                            baseActivity.logout()
                            navController.navigate(R.id.action_global_nav_login)
                        }else{
                            viewModel.next(SessionData.EMPTY)
                        }
                    }
                    AuthState.DeletedUser -> {
                        // The loader is hidden before the dialog appears, so the two never
                        // overlap.
                        hideLoading(this@LoginEnterOTPFragment)

                        // The negative button closes the whole activity. The positive button asks
                        // the view model for the status chosen by shouldShowHomeOrRegistration.
                        val bundle = bazaarGeneralDialogFactory.deletedUserDialogBuilder(  negativeClick = {
                            requireActivity().finish()
                        },
                            positiveClick = {
                                viewModel.getStatusById(viewModel.shouldShowHomeOrRegistration())
                            }
                        )

                        // The dialog is added to the child fragment manager, tagged with its class
                        // name, so it belongs to this fragment.
                        BazaarGeneralDialog.newInstance(bundle).show(childFragmentManager,
                            BazaarGeneralDialog::class.java.name
                        )
                    }

                }
            }
        }
        // The retriever starts only after the state observer is in place.
        startSmsRetriever()
    }

    /*
    * Starting SMS Retriever API
    * */
    private fun startSmsRetriever() {
        // The task reports only whether listening started. Each outcome goes to its own listener,
        // and the code itself arrives later through the receiver.
        val task: Task<Void> = SmsRetriever.getClient(requireActivity()).startSmsRetriever()

        task.addOnSuccessListener(SmsSuccessListener())

        task.addOnFailureListener(SmsFailureListener())
    }
}

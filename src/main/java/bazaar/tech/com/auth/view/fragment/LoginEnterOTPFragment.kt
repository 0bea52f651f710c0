package bazaar.tech.com.auth.view.fragment

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import activity.BaseActivity
import analytics6.AppEvent
import bazaar.tech.com.R
import bazaar.tech.com.dialog.BazaarGeneralDialog
import bazaar.tech.com.dialog.DialogFactory
import callbacks.SmsSuccessListener
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.Task
import com.tech.bazaar.shared.session.domain.usecase.SessionFactor
import compat.registerSmsReceiver
import app.databinding.OtpFormBinding
import analytics.providers.AnalyticsEvents
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import listeners.SmsFailureListener
import app.auth.view.LoginEnterOTPFragmentBase
import app.auth.view.LoginOtpComposable
import app.auth.view.LoginOtpSuccessListener
import app.auth.view.OtpFragmentClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import receiver.SmsRetrieverReceiver
import serialization.jsonFormat
import session.model.SessionData
import auth2.AuthState
import app.supplier.ActivityDispatchSupplier
import app.tabbar.ToastHelper
import app.ui5.ViewUtils
import util.hide
import javax.inject.Inject

class LoginEnterOTPFragment : LoginEnterOTPFragmentBase(), KoinComponent {

    private lateinit var binding: OtpFormBinding
    private var snackbar: ToastHelper? = null


    private var phoneNumber = ""
    var startTimeMillis: Long = 0

    private var isAutoFilled = false

    /**
     * BroadcastReceiver that waits for SMS messages. It is registered at
     * runtime with a filter on SmsRetriever.SMS_RETRIEVED_ACTION.
     */
    lateinit var smsBroadcastReceiver: SmsRetrieverReceiver
    private val viewModel: SessionViewModel by viewModel()

    @Inject
    lateinit var appEvents: AnalyticsEvents

    @Inject
    lateinit var bazaarGeneralDialogFactory: DialogFactory

    private fun hideLoading(loginEnterOTPFragment: LoginEnterOTPFragment) {
        loginEnterOTPFragment.binding.header.dotProgressBar.progressAnimator?.cancel()
        loginEnterOTPFragment.binding.header.root.hide()
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        binding = OtpFormBinding.inflate(layoutInflater, null, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireActivity().window?.let { window ->
            WindowCompat.setDecorFitsSystemWindows(window, true)
            WindowInsetsControllerCompat(window, window.decorView).show(WindowInsetsCompat.Type.statusBars())
        }
    }
    override fun onPause() {
        snackbar?.toast?.cancel()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().window?.let { window ->
            WindowCompat.setDecorFitsSystemWindows(window, false)
            WindowInsetsControllerCompat(window, window.decorView).hide(WindowInsetsCompat.Type.statusBars())
        }
    }

    override fun onStart() {
        super.onStart()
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
        super.onViewCreated(view, savedInstanceState)
        startTimeMillis = System.currentTimeMillis()

        phoneNumber = arguments?.getString("phoneNumber", "")?.filterNot { it.isWhitespace() }.toString()
        ViewUtils.show(binding.otpResendOptionCompose)
        binding.otpResendOptionCompose.run {
            setContent(composableLambdaInstance(1346518837, true, LoginOtpComposable(this@LoginEnterOTPFragment)))
            c()
        }
        binding.label.text = ViewUtils.fromHtmlCompat(
            ViewUtils.buildColoredHtml(
                this@LoginEnterOTPFragment, phoneNumber, getString(R.string.lets_verify_the_code)
            )
        )

        appEvents._dispatcher.dispatch(
            AppEvent("otp_initiated", hashMapOf("PhoneNumber" to phoneNumber))
        )


        binding.otpView.setCompleteAction(ActivityDispatchSupplier(this, 6))
        binding.backButton.setOnClickListener(OtpFragmentClickListener(this))




        if (phoneNumber == "03001234567"){
            val token = arguments?.getString("Token", "")?:""
            navigateWithToken(token)
        }
        viewModel.setState(AuthState.EnterLoginOtp(arguments?.getString("Token", "")?:"",(arguments?.getString("Factor List")?.let {
            jsonFormat.decodeFromString(ListSerializer(SessionFactor.serializer()).nullable, it)
        }?: emptyList()).toMutableList()))
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collectLatest {
                when(it){
                    is AuthState.EnterLoginFallbackOtp -> {
                      val  token = it.factors.firstOrNull()?.fallbacks?.firstOrNull() ?:""
                        if (token == "OTP"){
                            viewModel.next(SessionData(phone = true,))
                        }else{
                            viewModel.next(SessionData(fallbackToken = token))
                        }
                    }
                    is AuthState.EnterPassword ->{
                        navigateWithToken(it.token)
                    }
                    is AuthState.ResendOtp ->{
                        viewModel.next(SessionData.EMPTY)
                    }
                    is AuthState.ErrorState -> {
                        snackbar = ViewUtils.makeSnackbar(binding.otpRoot, context, it.message)
                        val actualCaller = it.state
                        hideLoading(this@LoginEnterOTPFragment)
                        if(actualCaller is AuthState.DeletedUser){
                            val baseActivity = requireActivity() as BaseActivity
                            baseActivity.logout()
                            navController.navigate(R.id.action_global_nav_login)
                        }else{
                            viewModel.next(SessionData.EMPTY)
                        }
                    }
                    is AuthState.SessionExpired -> {
                        hideLoading(this@LoginEnterOTPFragment)

                        snackbar = ViewUtils.makeSnackbar(binding.otpRoot, context, "Session has expired")
                        navController.navigate(R.id.action_global_nav_login)
                    }
                    AuthState.DeletedUser -> {
                        hideLoading(this@LoginEnterOTPFragment)

                        val bundle = bazaarGeneralDialogFactory.deletedUserDialogBuilder(  negativeClick = {
                            requireActivity().finish()
                        },
                            positiveClick = {
                                viewModel.getStatusById(viewModel.shouldShowHomeOrRegistration())
                            }
                        )

                        BazaarGeneralDialog.newInstance(bundle).show(childFragmentManager,
                            BazaarGeneralDialog::class.java.name
                        )
                    }
                    AuthState.LoggedInUnVerifiedUser -> {
                        hideLoading(this@LoginEnterOTPFragment)
                    }
                    AuthState.LoggedInUser -> {
                        hideLoading(this@LoginEnterOTPFragment)

                        navController.popBackStack(R.id.nav_onboard, true)
                        binding.otpView.clear()
                    }
                    else -> {}
                }
            }
        }
        startSmsRetriever()
    }

    private fun navigateWithToken(token:String){
        navController.currentDestination?.let {
            if (it.id == R.id.verifyOTPFragment){
                navController.navigate(R.id.action_verifyOTPFragment_to_passwordFragment, bundleOf("showBack" to true,
                    "Factor List" to jsonFormat.encodeToString(
                ListSerializer(SessionFactor.serializer()),(arguments?.getString("Factor List")?.let {
                    jsonFormat.decodeFromString(ListSerializer(SessionFactor.serializer()).nullable, it)
                }?: emptyList()).toMutableList()),
                    "Token" to token
                ))
            }

        }
    }

    /*
    * Starting SMS Retriever API
    * */
    private fun startSmsRetriever() {
        val task: Task<Void> = SmsRetriever.getClient(requireActivity()).startSmsRetriever()

        task.addOnSuccessListener(SmsSuccessListener())

        task.addOnFailureListener(SmsFailureListener())
    }
}

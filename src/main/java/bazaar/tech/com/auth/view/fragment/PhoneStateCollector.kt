package bazaar.tech.com.auth.view.fragment

import android.os.Bundle
import authevent.AuthEvent
import auth2.AuthState
import com.tech.bazaar.shared.session.domain.usecase.SessionFactor
import jsonconfig.appJson
import kotlinx.serialization.builtins.ListSerializer
import brand.gateway.makeGone
import brand.gateway.showToast

class PhoneStateCollector(
    private val fragment: LoginEnterPhoneFragment
) : Function1<AuthState, Unit> {
    override fun invoke(state: AuthState) {
        when(state){
            is AuthState.EnterNumber -> {
                fragment.binding.buttonNext.isEnabled = state.isValid
            }
            is AuthState.ErrorState -> {
                fragment.toastHolder = showToast(fragment.binding.root, fragment.context, state.message)
                makeGone(fragment.binding.loginProgressBar)
                fragment.binding.buttonNext.isEnabled = true
                fragment.viewModel.handleEvent(AuthEvent.ERROR_SHOWN)
            }
            is AuthState.EnterLoginOtp -> {
                fragment.appEvents.track("signup_enter_phone_next_clicked", "")
                val currentId = fragment.navController().currentDestination?.id
                if(currentId == R.id.loginEnterPhoneFragment) {
                    val args = android.os.Bundle().apply {
                        putString("phoneNumber", fragment.binding.phoneNumberInput.text.toString())
                        putString("Token", state.token)
                        putDouble("latitude", fragment.latitude)
                        putDouble("longitude", fragment.longitude)
                    }
                    fragment.navController().navigate(R.id.loginEnterOTPFragment, args)
                }
            }
            is AuthState.EnterSignupOtp -> {
                val currentId = fragment.navController().currentDestination?.id
                if(currentId == R.id.loginEnterPhoneFragment) {
                    val args = android.os.Bundle().apply {
                        putString(
                            "Factor List",
                            appJson.encodeToString(ListSerializer(SessionFactor.serializer()), state.factors)
                        )
                        putString("phoneNumber", fragment.binding.phoneNumberInput.text.toString())
                        putString("Token", state.token)
                    }
                    fragment.navController().navigate(R.id.action_loginEnterPhoneFragment_to_signupEnterOTPFragment, args)
                }
            }
            is AuthState.EnterPassword -> {
                val currentId = fragment.navController().currentDestination?.id
                if(currentId == R.id.loginEnterPhoneFragment) {
                    val args = android.os.Bundle().apply {
                        putString(
                            "Factor List",
                            appJson.encodeToString(ListSerializer(SessionFactor.serializer()), state.factors)
                        )
                        putString("phoneNumber", fragment.binding.phoneNumberInput.text.toString())
                        putString("Token", state.token)
                    }
                    fragment.navController().navigate(R.id.loginEnterPasswordFragment, args)
                }
            }
            else -> {}
        }
    }
}

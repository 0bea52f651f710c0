/*
 * Maps each AuthState emitted by the SessionViewModel onto the phone screen. An EnterNumber state
 * toggles the submit button, and an error shows a snackbar and re-enables input. Each OTP or
 * password state navigates on with a Bundle of token, typed phone number and, where needed,
 * JSON-encoded factors. The collector holds no state of its own; it works entirely through the
 * fragment's public fields. It must therefore only run after the fragment's binding has been
 * inflated.
 */
package bazaar.tech.com.auth.view.fragment

import android.os.Bundle
import auth2.AuthState
import com.tech.bazaar.shared.session.domain.usecase.SessionFactor
import serialization.jsonFormat
import androidx.navigation.fragment.findNavController
import session.model.SessionData
import kotlinx.serialization.builtins.ListSerializer
import app.ui5.ViewUtils
import bazaar.tech.com.R

class PhoneStateCollector(
    private val fragment: LoginEnterPhoneFragment
) : Function1<AuthState, Unit> {
    override fun invoke(state: AuthState) {
        when(state){
            is AuthState.EnterNumber -> {
                // The button follows canProceedToNext; for example, the initial EnterNumber("",
                // false) leaves it disabled.
                fragment.binding.submitButton.isEnabled = state.canProceedToNext
            }
            is AuthState.ErrorState -> {
                // The result is stored so the fragment's onPause can cancel it.
                fragment.toastHolder = ViewUtils.makeSnackbar(fragment.binding.root, fragment.context, state.message)
                ViewUtils.hide(fragment.binding.loadingBar)
                // Submit is re-enabled so the user can retry after the error.
                fragment.binding.submitButton.isEnabled = true
                fragment.viewModel.next(SessionData.EMPTY)
            }
            is AuthState.EnterLoginOtp -> {
                fragment.appEvents.trackPhoneEvent("signup_enter_phone_next_clicked", "")
                val currentId = fragment.findNavController().currentDestination?.id
                // Navigation happens only while this screen is still the current destination, so a
                // repeated or late state does not push a second screen.
                if(currentId == R.id.loginEnterPhoneFragment) {
                    val args = android.os.Bundle().apply {
                        putString(
                            "Factor List",
                            jsonFormat.encodeToString(ListSerializer(SessionFactor.serializer()), state.factors)
                        )
                        // The number is read from the input field at navigation time, not taken
                        // from the state.
                        putString("phoneNumber", fragment.binding.inputField.text.toString())
                        putString("Token", state.token)
                        // Only this path forwards coordinates; the signup OTP screen reads none,
                        // so its getDouble calls yield 0.0.
                        putDouble("latitude", fragment.latitude)
                        putDouble("longitude", fragment.longitude)
                    }
                    fragment.findNavController().navigate(R.id.loginEnterOTPFragment, args)
                }
            }
            is AuthState.EnterSignupOtp -> {
                val currentId = fragment.findNavController().currentDestination?.id
                if(currentId == R.id.loginEnterPhoneFragment) {
                    val args = android.os.Bundle().apply {
                        putString("phoneNumber", fragment.binding.inputField.text.toString())
                        putString("Token", state.token)
                    }
                    // Unlike the other two branches, this one navigates by an action id rather
                    // than a destination id.
                    fragment.findNavController().navigate(R.id.action_loginEnterPhoneFragment_to_signupEnterOTPFragment, args)
                }
            }
            is AuthState.EnterPassword -> {
                val currentId = fragment.findNavController().currentDestination?.id
                if(currentId == R.id.loginEnterPhoneFragment) {
                    val args = android.os.Bundle().apply {
                        // The password path carries factors and token but no coordinates.
                        putString(
                            "Factor List",
                            jsonFormat.encodeToString(ListSerializer(SessionFactor.serializer()), state.factors)
                        )
                        putString("phoneNumber", fragment.binding.inputField.text.toString())
                        putString("Token", state.token)
                    }
                    fragment.findNavController().navigate(R.id.loginEnterPasswordFragment, args)
                }
            }
            else -> {}
        }
    }
}

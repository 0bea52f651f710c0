/*
 * Handles each auth state from the signup session flow: a verified new user gets the profile form
 * in place of the OTP input, a resend request restarts the step with the phone number, and an
 * error shows a snackbar and resets the session; other states are ignored.
 */
package app.auth.view

import android.os.Bundle
import bazaar.tech.com.auth.view.fragment.SignupEnterOTPFragment
import session.model.SessionData
import auth2.AuthState
import app.ui5.ViewUtils
import user.CustomerInfo

internal class SignupSessionStateCoroutine(private val fragment: SignupEnterOTPFragment) :
    kotlinx.coroutines.flow.FlowCollector<AuthState> {
    override suspend fun emit(event: AuthState) {
        if (event is AuthState.VerifiedNewUser) {
            val signupHash = event.token
            fragment.appEvents.trackPhoneEvent("signup_otp_next_clicked", fragment.phoneNumber)
            val bundle = Bundle()
            bundle.putString("PHONE_NUMBER", fragment.arguments?.getString("phoneNumber", "") ?: "")
            bundle.putString("SIGNUP_HASH", signupHash)
            bundle.putDouble("USER_LAT", fragment.latitude)
            bundle.putDouble("USER_LNG", fragment.longitude)
            // Holds the same phone number, token and coordinates as the arguments; the name starts
            // empty for the profile form to fill.
            val customerInfo = CustomerInfo(
                phoneNumber = fragment.arguments?.getString("phoneNumber") ?: "",
                hashKey = signupHash,
                lat = fragment.latitude,
                lng = fragment.longitude,
                customerName = ""
            )
            // Hiding the OTP layout before showing the bottom compose view makes the profile form
            // replace the OTP screen in place.
            ViewUtils.hide(fragment.binding.layout)
            val composeView = fragment.binding.composeBottom
            composeView.apply {
                ViewUtils.show(this)
                val content = SignupUserDetailComposable(customerInfo, fragment)
                setContent { content() }
                // Composes the content now instead of waiting for the view to attach to a window.
                createComposition()
            }
           fragment.hideLoader()
        } else if (event is AuthState.ResendSignupOtp) {
            val phoneAppendedBundleOnSessionData = SessionData.EMPTY.copy(
                phoneNumber = fragment.arguments?.getString("phoneNumber", "") ?: ""
            )
            // Only the phone number is set; other fields keep their empty defaults.
            fragment.viewModel.next(phoneAppendedBundleOnSessionData)
        } else if (event is AuthState.ErrorState) {
            fragment.toastHolder = ViewUtils.makeSnackbar(
                fragment.binding.layout,
                fragment.context,
                event.message
            )
            fragment.hideLoader()
            // After the message and loader are handled, an empty session record is passed to the
            // next step.
            fragment.viewModel.next(SessionData.EMPTY)
        }
    }
}

/*
 * Receives a message, takes its first run of six digits as the code, logs the seconds elapsed
 * since startTime with the code masked, re-enables resend and fills the OTP field.
 */
package app.auth.view

import bazaar.tech.com.auth.view.fragment.LoginEnterOTPFragment
import kotlin.math.ceil
import otp.OtpReceiver

internal class LoginOtpSuccessListener(private val fragment: LoginEnterOTPFragment) : OtpReceiver.Listener {
    override fun onSuccess(result: String?) {
        if (result != null) {
            // Milliseconds become fractional seconds for rounding up: 1500 ms gives 1.5, ceil
            // gives 2.0, logged as "2.0".
            val timeTaken = (System.currentTimeMillis() - fragment.startTime) / 1000.0
            val otp = Regex("(\\d{6})").find(result)?.value ?: ""
            fragment.appEvents.logOtpResend(ceil(timeTaken).toString(), "*".repeat(otp.length), fragment.phoneNumber)
            fragment.resendAllowed = true
            fragment.binding.otpView.setText(otp)
        }
    }
}

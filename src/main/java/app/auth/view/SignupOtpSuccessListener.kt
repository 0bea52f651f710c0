/*
 * Same handling as the login OTP listener for the signup screen: pulls the first six-digit run
 * from the message, logs rounded-up elapsed seconds with the code as asterisks, allows resend and
 * sets the OTP field.
 */
package app.auth.view

import bazaar.tech.com.auth.view.fragment.SignupEnterOTPFragment
import kotlin.math.ceil
import otp.OtpReceiver

internal class SignupOtpSuccessListener(private val fragment: SignupEnterOTPFragment) : OtpReceiver.Listener {
    override fun onSuccess(result: String?) {
        if (result != null) {
            val timeTaken = (System.currentTimeMillis() - fragment.startTime) / 1000.0
            // With no six-digit run the code is empty, so the field is cleared and the logged mask
            // is empty.
            val otp = Regex("(\\d{6})").find(result)?.value ?: ""
            fragment.appEvents.logOtpResend(ceil(timeTaken).toString(), "*".repeat(otp.length), fragment.phoneNumber)
            fragment.resendAllowed = true
            fragment.binding.otpView.setText(otp)
        }
    }
}

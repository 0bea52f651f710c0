/*
 * Drives the signup OTP step of an auth session. A retry request becomes a resend state without
 * any validation. Otherwise the injected validator checks the phone number, token and code, and
 * the outcome is logged with the OTP masked. The step ends in either a verified state or an error
 * state. reduceState passes the state through unchanged.
 */
package app.session.handler

import app.session.logger.SessionEventLogger
import auth2.AuthState
import com.tech.bazaar.shared.session.data.model.ValidateSignUpOtpRequest
import com.tech.bazaar.shared.session.domain.exception.SessionValidationFailedException
import session.model.SessionData
import session.usecase.ValidateSignupOtp
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SignupOTPStepHandler : SessionStepHandler, KoinComponent {

    private val validator: ValidateSignupOtp by inject()
    private val flowController: SessionEventLogger by inject()

    override suspend fun handleRequest(state: AuthState, data: SessionData): AuthState {
        // The cast throws unless state is EnterSignupOtp.
        val enterOtpState = state as AuthState.EnterSignupOtp

        // Resend logic handling
        if (data.retry) return AuthState.ResendSignupOtp(enterOtpState.phoneNumber)

        return try {
            val resp = validator(
                ValidateSignUpOtpRequest(
                    enterOtpState.phoneNumber,
                    enterOtpState.token,
                    data.otp
                )
            )
            // Logging runs only after the validator returns, so a thrown failure skips this call.
            flowController.onOtpValidated(enterOtpState.phoneNumber, maskOtp(data.otp))
            AuthState.VerifiedNewUser(resp.hashToken)
        } catch (e: SessionValidationFailedException) {
            flowController.onOtpValidateFailure(e.code, enterOtpState.phoneNumber, maskOtp(data.otp))
            // The entry state is wrapped inside the error state, so the phone number and token
            // stay available.
            AuthState.ErrorState(e.message ?: "Unknown Error", enterOtpState)
        }
    }

    override fun reduceState(data: SessionData, state: AuthState): AuthState = state

    /**
     * Only the length survives: "4821" becomes "****".
     */
    private fun maskOtp(otp: String): String = "*".repeat(otp.length)
}

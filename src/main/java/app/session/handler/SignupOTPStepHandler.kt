package app.session.handler

import Pr.KoinComponent
import Pr.inject
import app.session.logger.SessionEventLogger
import auth2.SessionUiState
import com.tech.bazaar.shared.session.data.model.ValidateSignUpOtpRequest
import com.tech.bazaar.shared.session.domain.exception.SessionValidationFailedException
import session.model.SessionData
import session.usecase.ValidateSignupOtp

class SignupOTPStepHandler : SessionStepHandler, KoinComponent {

    private val validator: ValidateSignupOtp by inject()
    private val flowController: SessionEventLogger by inject()

    override suspend fun handleRequest(state: SessionUiState?, data: SessionData): SessionUiState {
        // The cast throws unless state is EnterSignupOtp, so a null state also fails here.
        val enterOtpState = state as SessionUiState.EnterSignupOtp

        // Resend logic handling
        if (data.retry) return SessionUiState.ResendSignupOtp(enterOtpState.phoneNumber)

        return try {
            val resp = validator.validateSignupOtp(
                ValidateSignUpOtpRequest(
                    enterOtpState.phoneNumber,
                    enterOtpState.token,
                    data.otp
                )
            )
            // The OTP is logged only as asterisks of the same length. For example, "4821" is
            // logged as "****".
            flowController.onOtpValidated(enterOtpState.phoneNumber, maskOtp(data.otp))
            SessionUiState.VerifiedNewUser(resp.hashToken)
        } catch (e: SessionValidationFailedException) {
            flowController.onOtpValidateFailure(e.code, enterOtpState.phoneNumber, maskOtp(data.otp))
            SessionUiState.ErrorState(e.message ?: "Unknown Error", enterOtpState)
        }
    }

    /**
     * No reduction happens here; the state is returned unchanged.
     */
    override fun reduceState(data: SessionData?, state: SessionUiState): SessionUiState = state

    private fun maskOtp(otp: String): String = "*".repeat(otp.length)
}

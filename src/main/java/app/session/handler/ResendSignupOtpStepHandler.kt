/*
 * Resends the signup OTP. From a ResendSignupOtp state it sends a new OTP to the stored phone
 * number and returns EnterSignupOtp with the new hashKey. A failed send gives an ErrorState
 * holding the ResendSignupOtp state, so that step can be restored.
 */
package app.session.handler

import com.tech.bazaar.shared.session.data.model.OtpRequestModel
import com.tech.bazaar.shared.session.data.model.OtpResponseModel
import com.tech.bazaar.shared.session.domain.exception.OtpDispatchFailedException
import session.usecase.SignupOtpDispatcher
import session.model.SessionData
import auth2.AuthState
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ResendSignupOtpStepHandler : SessionStepHandler, KoinComponent {

    private val otpService: SignupOtpDispatcher by inject()

    override suspend fun handleRequest(
        currentState: AuthState,
        sessionData: SessionData
    ): AuthState {
        try {
            // Only ResendSignupOtp states are accepted. Others throw ClassCastException, which the
            // catch below does not handle.
            currentState as AuthState.ResendSignupOtp
            val signupOtp =
                otpService(OtpRequestModel(currentState.phoneNumber)) as OtpResponseModel
            return AuthState.EnterSignupOtp(signupOtp.hashKey, currentState.phoneNumber)
        } catch (e: OtpDispatchFailedException) {
            return AuthState.ErrorState(
                e.message ?: "Unknown Error",
                currentState
            )
        }
    }

    override fun reduceState(
        sessionData: SessionData,
        currentState: AuthState
    ): AuthState {
        return currentState
    }

}

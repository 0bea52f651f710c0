/*
 * Resends a login OTP. From a ResendOtp state it requests a new "OTP" factor for the current
 * token, then moves back to EnterLoginOtp with the returned token and the same factor list. Any
 * resend or fallback failure ends the flow as SessionExpired rather than an ErrorState the user
 * could retry from.
 */
package app.session.handler

import com.tech.bazaar.shared.session.data.model.MfaTokenModel
import com.tech.bazaar.shared.session.data.model.ResendOTPRequest
import com.tech.bazaar.shared.session.domain.exception.ResendOtpFailedException
import com.tech.bazaar.shared.session.domain.exception.SendFallbackFailedException
import session.usecase.ResendOtpUseCase
import session.model.SessionData
import auth2.AuthState
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ResendOtpStepHandler : SessionStepHandler, KoinComponent {

    private val resendOtpService: ResendOtpUseCase by inject()

    override suspend fun handleRequest(
        currentState: AuthState,
        sessionData: SessionData
    ): AuthState {
        try {
            // The cast is the precondition. Any other state throws ClassCastException, which
            // neither catch below handles.
            currentState as AuthState.ResendOtp
            val request = ResendOTPRequest(
                currentState.token,
                "OTP"
            )
            val result = resendOtpService(request)
            return AuthState.EnterLoginOtp(
                token = (result as MfaTokenModel).mfaToken ?: "",
                factors = currentState.factors
            )
        } catch (e: SendFallbackFailedException) {
            return AuthState.SessionExpired
        } catch (e: ResendOtpFailedException) {
            return AuthState.SessionExpired
        }
    }

    override fun reduceState(
        sessionData: SessionData,
        currentState: AuthState
    ): AuthState {
        // This step has no local input to fold in, so the state passes through unchanged.
        return currentState
    }

}

/*
 * Runs the phone-number step of login and signup. handleRequest checks the number's prefix and
 * asks the customer check whether the number belongs to an existing user. It then either starts a
 * session or sends a signup OTP, and returns the next AuthState. reduceState only rebuilds the
 * EnterNumber state, marking it valid by length. Failures from the check or the OTP send become an
 * ErrorState that keeps the previous state. The four services are resolved lazily through Koin on
 * first use.
 */
package app.session.handler

import com.tech.bazaar.shared.session.data.model.OtpRequestModel
import com.tech.bazaar.shared.session.data.model.OtpResponseModel
import com.tech.bazaar.shared.session.data.model.SessionModel
import com.tech.bazaar.shared.session.domain.exception.CustomerValidationFailedException
import com.tech.bazaar.shared.session.domain.exception.OtpDispatchFailedException
import app.session.logger.SessionEventLogger
import session.usecase.SignupOtpDispatcher
import session.usecase.StartSessionUseCase
import session.usecase.ValidateCustomerUseCase
import session.model.SessionData
import auth2.AuthState
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PhoneStepHandler : SessionStepHandler, KoinComponent {

    private val phoneCheckService: ValidateCustomerUseCase by inject()

    private val sessionService: StartSessionUseCase by inject()

    private val otpService: SignupOtpDispatcher by inject()

    private val stateTracker: SessionEventLogger by inject()

    override suspend fun handleRequest(
        currentState: AuthState,
        sessionData: SessionData
    ): AuthState {
        val number = sessionData.phoneNumber
        try {
            // A number that is empty or lacks the "03" prefix is rejected before any service call,
            // so "3001234567" fails here without reaching the network.
            if (
                number.isEmpty() ||
                !number.startsWith("03")
            ) {
                return AuthState.ErrorState(
                    "Invalid Phone Number",
                    currentState
                )
            }
            val isExistingUser = phoneCheckService(number)
            stateTracker.onLoginValidateSuccess(number)

            if (isExistingUser) {
                return startSessionApi(number, currentState)
            } else {
                stateTracker.onShowSignupView(number)
                // The dispatcher's result is cast to OtpResponseModel. Its hashKey goes into
                // EnterSignupOtp together with the number for the next step.
                val signupOtp = otpService(OtpRequestModel(number)) as OtpResponseModel
                return AuthState.EnterSignupOtp(signupOtp.hashKey, number)
            }

        } catch (e: CustomerValidationFailedException) {
            stateTracker.onLoginValidateException()
            return AuthState.ErrorState(
                e.message ?: "Unknown Error",
                currentState
            )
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
        // Requires an EnterNumber state, and any other state throws ClassCastException here.
        val currentState = currentState as AuthState.EnterNumber
        val number = sessionData.phoneNumber
        // A number counts as valid with at least 11 characters, so "03001234567" passes and
        // "0300123456" does not. No prefix check happens here.
        val isNumberValid = number.isNotEmpty() && (number.length >= 11)
        return AuthState.EnterNumber(number, isNumberValid)
    }

    private suspend fun startSessionApi(
        number: String,
        currentState: AuthState
    ): AuthState {
        try {
            val session = sessionService(SessionModel(number))
            // The session's auth method decides between password and OTP login
            val isPassword = session.nextStepName == "PASSWORD"
            return if (isPassword) {
                AuthState.EnterPassword(session.token, session.factors)
            } else {
                AuthState.EnterLoginOtp(session.token, session.factors)
            }
        } catch (e: OtpDispatchFailedException) {
            // A failure to start the session is logged with the number and message, then returned
            // as an ErrorState. Other exception types propagate to handleRequest.
            stateTracker.onSessionApiException(1000, number, e.message ?: "")
            return AuthState.ErrorState(
                e.message ?: "Unknown Error",
                currentState
            )
        }
    }

}

/*
 * Advances the login fallback step: a retry or an OTP fallback goes to OTP resend, otherwise the
 * fallback request is sent and the chosen fallback decides the next state. A
 * SendFallbackFailedException ends in SessionExpired; other exceptions propagate.
 */
package app.session.handler

import app.session.logger.SessionEventLogger
import com.tech.bazaar.shared.session.data.model.FallbackRequest
import com.tech.bazaar.shared.session.domain.exception.SendFallbackFailedException
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import session.model.SessionData
import auth2.AuthState
import session.usecase.SendFallbackUseCase

class LoginOTPFallbackStepHandler : SessionStepHandler, KoinComponent {
    private val fallbackUseCase by inject<SendFallbackUseCase>()
    private val analytics by inject<SessionEventLogger>()

    override suspend fun handleRequest(state: AuthState, sessionData: SessionData): AuthState {
        // The cast throws unless state is EnterLoginFallbackOtp; its factors go into every
        // ResendOtp, EnterLoginOtp and EnterPassword result.
        val previousState = state as AuthState.EnterLoginFallbackOtp
        try {
            // This test reads the previous state's fallback name, while the later branches read
            // the one in sessionData.
            if (sessionData.retry || previousState.fallbackName == "OTP") {
                return AuthState.ResendOtp(previousState.token, previousState.factors)
            }
            analytics.onLoginInitiated(sessionData.fallbackName)
            return fallbackUseCase(FallbackRequest(previousState.token, previousState.fallbackName))
                .let { response ->
                    val mfaToken = response.mfaToken ?: ""
                    // For example, WHATSAPP_OTP gives EnterLoginOtp and PASSWORD gives
                    // EnterPassword, both with the new token; any other name gives an error naming
                    // it, and an empty or null name gives Unknown Error, all wrapping the previous
                    // state.
                    when {
                        sessionData.fallbackName == "WHATSAPP_OTP" -> AuthState.EnterLoginOtp(
                            mfaToken,
                            previousState.factors
                        )

                        else -> sessionData.fallbackName?.let { fallbackName ->
                            when {
                                fallbackName.isNotEmpty() -> when (fallbackName) {
                                    "PASSWORD" -> AuthState.EnterPassword(
                                        mfaToken,
                                        previousState.factors
                                    )

                                    else -> AuthState.ErrorState(
                                        "You cannot login with $fallbackName",
                                        previousState
                                    )
                                }

                                else -> AuthState.ErrorState("Unknown Error", previousState)
                            }
                        } ?: AuthState.ErrorState("Unknown Error", previousState)
                    }

                }
        } catch (_: SendFallbackFailedException) {
            return AuthState.SessionExpired
        }
    }

    override fun reduceState(sessionData: SessionData, state: AuthState): AuthState {
        return state
    }
}

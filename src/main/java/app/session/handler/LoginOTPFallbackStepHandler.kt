package app.session.handler

import app.session.logger.SessionEventLogger
import com.tech.bazaar.shared.session.data.model.FallbackRequest
import com.tech.bazaar.shared.session.domain.exception.SendFallbackFailedException
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import session.model.SessionData
import session.state.SessionUiState
import session.usecase.SendFallbackUseCase

class LoginOTPFallbackStepHandler : SessionStepHandler, KoinComponent {
    private val fallbackUseCase by inject<SendFallbackUseCase>()
    private val analytics by inject<SessionEventLogger>()

    override suspend fun handleRequest(state: SessionUiState, sessionData: SessionData): SessionUiState {
        val previousState = state as SessionUiState.EnterLoginFallbackOtp
        try {
            // Retry, or a current OTP fallback, resends the OTP without calling the fallback
            // endpoint.
            if (sessionData.retry || previousState.fallbackName == "OTP") {
                return SessionUiState.ResendOtp(previousState.token, previousState.factors)
            }
            // The choice of next screen uses the fallback name in sessionData, while the request
            // uses the one stored in the previous state.
            analytics.onLoginInitiated(sessionData.fallbackName)
            return fallbackUseCase(FallbackRequest(previousState.token, previousState.fallbackName))
                .let { response ->
                    val mfaToken = response.mfaToken ?: ""
                    when {
                        // WhatsApp OTP reuses the normal OTP entry screen with the new token.
                        sessionData.fallbackName == "WHATSAPP_OTP" -> SessionUiState.EnterLoginOtp(
                            mfaToken,
                            previousState.factors
                        )

                        else -> sessionData.fallbackName?.let { fallbackName ->
                            when {
                                // Only PASSWORD has its own screen; any other non-empty name is
                                // reported as not allowed.
                                fallbackName.isNotEmpty() -> when (fallbackName) {
                                    "PASSWORD" -> SessionUiState.EnterPassword(
                                        mfaToken,
                                        previousState.factors
                                    )

                                    else -> SessionUiState.Error(
                                        "You cannot login with $fallbackName",
                                        previousState
                                    )
                                }

                                else -> SessionUiState.Error("Unknown Error", previousState)
                            }
                        } ?: SessionUiState.Error("Unknown Error", previousState)
                    }

                }
        } catch (_: SendFallbackFailedException) {
            // A failed fallback request ends the session instead of showing an error.
            return SessionUiState.SessionExpired
        }
    }

    override fun reduceState(sessionData: SessionData, state: SessionUiState): SessionUiState {
        return state
    }
}

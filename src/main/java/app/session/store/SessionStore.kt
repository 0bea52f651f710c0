/*
 * Picks, from the current login state, the handler that runs requests and reduces state for that
 * step. The caller passes in the state and gets back a SessionStepHandler. States with no
 * dedicated handler get a handler that leaves the state as it is.
 */
package app.session.store

import app.session.handler.ErrorStepHandler
import app.session.handler.LoginOTPFallbackStepHandler
import app.session.handler.PasswordStepHandler
import app.session.handler.ResendOtpStepHandler
import app.session.handler.LoginOtpStepHandler
import app.session.handler.PhoneStepHandler
import app.session.handler.SessionStepHandler
import app.session.handler.SignupOTPStepHandler
import auth2.AuthState
import session.model.SessionData

/**
 * Picks the step handler for a state of the login flow (in no file; written from
 * DefaultSessionViewModel). The handler of the deleted-user step is out of the build: its state
 * keeps itself.
 */
class SessionStore {
    /**
     * A new handler is built on every call, so nothing carries over from one step to the next. The
     * first matching is-branch wins.
     */
    fun stepHandler(state: AuthState): SessionStepHandler = when (state) {
        is AuthState.EnterNumber -> PhoneStepHandler()
        is AuthState.EnterLoginOtp -> LoginOtpStepHandler()
        is AuthState.EnterSignupOtp -> SignupOTPStepHandler()
        is AuthState.ErrorState -> ErrorStepHandler()
        is AuthState.EnterLoginFallbackOtp -> LoginOTPFallbackStepHandler()
        is AuthState.ResendOtp -> ResendOtpStepHandler()
        is AuthState.EnterPassword -> PasswordStepHandler()
        else -> object : SessionStepHandler {
            // Both overrides return currentState and never read sessionData, so neither a request
            // nor a reduce moves the flow to another state.
            override suspend fun handleRequest(currentState: AuthState, sessionData: SessionData) = currentState
            override fun reduceState(sessionData: SessionData, currentState: AuthState) = currentState
        }
    }
}

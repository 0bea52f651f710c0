/*
 * Leaves an error step by returning the state wrapped in the ErrorState; any other state makes the
 * cast throw.
 */
package app.session.handler

import session.model.SessionData
import auth2.AuthState

class ErrorStepHandler : SessionStepHandler {

    override suspend fun handleRequest(state: AuthState, sessionData: SessionData): AuthState {
        return (state as AuthState.ErrorState).state
    }

    override fun reduceState(sessionData: SessionData, state: AuthState): AuthState {
        return state
    }
}

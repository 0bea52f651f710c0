/*
 * Contract for a login step: handleRequest calls services and returns the next AuthState, and
 * reduceState updates it locally.
 */
package app.session.handler

import session.model.SessionData
import auth2.AuthState

interface SessionStepHandler {

    suspend fun handleRequest(
        currentState: AuthState,
        sessionData: SessionData
    ): AuthState

    fun reduceState(
        sessionData: SessionData,
        currentState: AuthState
    ): AuthState

}

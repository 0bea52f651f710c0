package app.session.handler

import session.model.SessionData
import session.state.SessionUiState

class ErrorStepHandler : SessionStepHandler {

    /**
     * Dismissing an error returns the state it wraps; any other state throws ClassCastException.
     */
    override suspend fun handleRequest(state: SessionUiState, sessionData: SessionData): SessionUiState {
        return (state as SessionUiState.Error).previousState
    }

    override fun reduceState(sessionData: SessionData, state: SessionUiState): SessionUiState {
        return state
    }
}
